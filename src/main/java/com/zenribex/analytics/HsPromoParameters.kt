/*
 * Holds the campaign fields attached to analytics events, under the capitalized JSON keys named in
 * SerializedName. An instance can be built from plain strings, a link Uri, device Resources or the
 * typed analytics enums. Each of these paths falls back to the current day when no date is given.
 */
package com.zenribex.analytics

import android.content.res.Resources
import android.net.Uri
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.zenribex.analytics.core.AnalyticsCampaignType
import com.zenribex.analytics.core.AnalyticsContentType
import com.zenribex.analytics.core.AnalyticsSourceType
import com.zenribex.analytics.core.AnalyticsTermType
import com.zenribex.shared_res.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class HsPromoParameters @JvmOverloads constructor(
    @SerializedName("Campaign") val campaign: String? = null,
    @SerializedName("Source") val source: String? = null,
    @SerializedName("Medium") val medium: String? = null,
    @SerializedName("Term") val term: String? = null,
    @SerializedName("Content") val content: String? = null,
    @SerializedName("Date") val date: String? = defaultDate()
) : Parcelable {

    /**
     * Reads the utm_ query parameters, and any missing one becomes null. Only date has a fallback,
     * which is the current day.
     */
    constructor(uri: Uri) : this(
        campaign = uri.getQueryParameter("utm_campaign"),
        source = uri.getQueryParameter("utm_source"),
        medium = uri.getQueryParameter("utm_medium"),
        term = uri.getQueryParameter("utm_term"),
        content = uri.getQueryParameter("utm_content"),
        date = uri.getQueryParameter("utm_date") ?: defaultDate()
    )

    /**
     * medium becomes androidapptablet when the isTablet boolean resource is true and androidapp
     * otherwise, and date takes the primary constructor's default.
     */
    constructor(resources: Resources) : this(
        campaign = null,
        source = null,
        medium = "androidapp${if (resources.getBoolean(R.bool.isTablet)) "tablet" else ""}",
        term = null,
        content = null
    )

    /**
     * Each null type argument leaves its field null; otherwise the field takes the string held by
     * the enum.
     */
    constructor(
        campaignType: AnalyticsCampaignType? = null,
        sourceType: AnalyticsSourceType? = null,
        medium: String? = null,
        termType: AnalyticsTermType? = null,
        contentType: AnalyticsContentType? = null
    ) : this(
        campaign = campaignType?.campaign,
        source = sourceType?.source,
        medium = medium,
        term = termType?.term,
        content = contentType?.content,
        date = defaultDate()
    )

    /**
     * Each helper returns a new instance through copy, keeping date and the other fields; passing
     * null clears only that field.
     */
    fun contentType(contentType: AnalyticsContentType?) = copy(content = contentType?.content)

    fun termType(termType: AnalyticsTermType?) = copy(term = termType?.term)

    fun campaignType(campaignType: AnalyticsCampaignType?) = copy(campaign = campaignType?.campaign)

    fun sourceType(sourceType: AnalyticsSourceType?) = copy(source = sourceType?.source)
}
