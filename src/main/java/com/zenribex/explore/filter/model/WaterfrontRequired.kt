/*
 * True only when waterfront exists and isRequired is true. A null waterfront gives false.
 */
package com.zenribex.explore.filter.model

val WaterfrontRequired: (SearchFilters) -> Boolean = {
    it.waterfront?.isRequired == true
}
