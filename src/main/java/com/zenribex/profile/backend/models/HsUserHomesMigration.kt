/*
 * Holds the nullable Status and RedirectDate values Gson reads from JSON.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName

data class HsUserHomesMigration(
    @SerializedName("Status")
    val status: Int?,
    @SerializedName("RedirectDate")
    val redirectDate: String?
)
