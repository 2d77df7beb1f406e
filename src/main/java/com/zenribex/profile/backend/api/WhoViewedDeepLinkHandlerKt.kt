/*
 * Path segments that WhoViewedDeepLinkHandler matches; PropertyDeepLinkHandler also uses LISTING.
 */
package com.zenribex.profile.backend.api

public const val WHO_VIEWED: String = "profile-views"

public const val LISTING_VIEWS: String = "views"

public const val LISTING: String = "listing"
