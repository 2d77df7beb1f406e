package com.zenribex.snap.api.model

import com.google.gson.annotations.SerializedName

/**
 * Encapsulate the parameters of booking API call
 */
data class HsBookingParam(
    /**
     * The identifier of the property
     */
    @SerializedName("PropertyID") val propertyId: Long
)
