/*
 * Turns each numeric code that Gson reads into the Name field of HsNewsFeedWellKnownEndpoint into
 * one of these named constants.
 */
package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName

/**
 * enum of possible well known views
 */
enum class HsNewsFeedWellKNownEndpointEnum {
    @SerializedName("0")
    None,
    @SerializedName("1")
    AdPreviewCarousel,
    @SerializedName("2")
    LeadsReport,
    @SerializedName("3")
    Configurator,
    @SerializedName("4")
    PerformanceReport
}
