/*
 * Settings update for one listing, with a general settings object and separate Facebook, Google
 * and Waze settings.
 */
package com.zenribex.ads.listingAd.api.services

import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdGoogleSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettings
import com.zenribex.ads.listingads3.model.settings.HsListingAdWazeSettings

/**
 * Every settings field defaults to null, so a caller can build it with any subset of them, or
 * none, alongside the required listingID.
 */
data class UpdateSettingsRequest(
    val listingID: Long,
    val settings: HsListingAdSettings? = null,
    val facebookSettings: HsListingAdFacebookSettings? = null,
    val googleSettings: HsListingAdGoogleSettings? = null,
    val wazeSettings: HsListingAdWazeSettings? = null
)
