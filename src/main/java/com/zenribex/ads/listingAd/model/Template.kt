/*
 * Wraps an HsListingAdTemplate so it can be used as a listing creative.
 */
package com.zenribex.ads.listingAd.model

data class Template(val template: HsListingAdTemplate): ListingCreative()
