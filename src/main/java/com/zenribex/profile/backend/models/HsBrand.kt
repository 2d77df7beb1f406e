/*
 * Brand record read from JSON by Gson: ID, optional name, status code and optional aspect ratio.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName

data class HsBrand(
        @SerializedName("ID")
        val id: Int,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("AspectRatio")
        val aspectRatio: Double?
)
