/*
 * Gson maps the JSON values "0" and "1" onto these two constants.
 */
package com.zenribex.ads.listingads3.model.settings

import com.google.gson.annotations.SerializedName

enum class HsListingAdGoogleCalloutStatus {
    @SerializedName("0")
    None,
    @SerializedName("1")
    IsSelected
}
