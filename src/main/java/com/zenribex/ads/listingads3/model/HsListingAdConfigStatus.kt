/*
 * Bit flags for the config status, each a distinct power of two so they combine in one int.
 */
package com.zenribex.ads.listingads3.model

enum class HsListingAdConfigStatus constructor(val value: Int) {
    None(0),
    HasExistingAd(1),
    CannotUpdateBudget(2),
    CannotUpdateSettings(4)
}
