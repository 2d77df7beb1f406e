/*
 * Bundles four property groups, each defaulting to a new no-argument instance, so AllProperties()
 * needs no arguments.
 */
package com.zenribex.profile.frontend.views

data class AllProperties(
    val recentlyViewedProperties: RecentlyViewedProperties = RecentlyViewedProperties(),
    val favoriteProperties: FavoriteProperties = FavoriteProperties(),
    val myListingProperties: MyListingProperties = MyListingProperties(),
    val snapProperties: SnapProperties = SnapProperties()
)
