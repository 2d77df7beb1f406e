/*
 * Per-listing visibility settings, read inside the config and sent back through
 * UpdateSettingsRequest.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.google.gson.annotations.SerializedName

data class HsPropertyLikelihoodToSellSettings(
    @SerializedName("ListingID") val listingId: Int,
    @SerializedName("IsHidden") val isHidden: Boolean
)
