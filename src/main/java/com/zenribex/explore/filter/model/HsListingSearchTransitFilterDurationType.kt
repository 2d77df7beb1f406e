/*
 * Maps the raw transit duration codes 1 and 2 to five and ten minute choices;
 * HsListingSearchTransitFilter.duration matches its raw code against value.
 */
package com.zenribex.explore.filter.model

enum class HsListingSearchTransitFilterDurationType(val value: Int){
    FiveMinutes(1),
    TenMinutes(2)
}
