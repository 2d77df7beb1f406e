/*
 * Holds UTM campaign attribution, with the JSON key names Gson uses for each field. Every field
 * may be null.
 */
package com.zenribex.analytics

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class Utm @JvmOverloads constructor(
    @SerializedName("campaign")
    val campaign: String? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("medium")
    val medium: String? = null,
    @SerializedName("term")
    val term: String? = null,
    @SerializedName("content")
    val content: String? = null,
    @SerializedName("date")
    val date: Date? = Calendar.getInstance().time
)
