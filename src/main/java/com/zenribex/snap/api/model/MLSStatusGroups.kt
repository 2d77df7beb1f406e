/*
 * Gives each of the four MLS status groups its display label.
 */
package com.zenribex.snap.api.model

enum class MLSStatusGroups(val description: String) {
  CurrentMLSListings("Current MLS Listings"),
  RecentlySold("Recently Sold"),
  RecentlyOffMarket("Recently Off-Market"),
  AllOtherHomes("All Other Homes")
}
