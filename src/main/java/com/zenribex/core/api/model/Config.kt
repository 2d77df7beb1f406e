package com.zenribex.core.api.model

import com.google.gson.annotations.SerializedName

/**
 * A JSON model object mapping the configuration returned by the API.
 */
data class Config(
        val currentVersion: Double?,
        val MinimumHeadingAccuracy: Double?,
        val MinimumLocationAccuracy: Double?,
        @SerializedName("RootUrlsMobile")
        val rootUrls: RootUrlsMobile,
        var dateStamp: Int?,
        val AppStoreURL: String?,
        val AppReviewURL: String?
) {
    var configPrimaryKey: Int = 0
}
