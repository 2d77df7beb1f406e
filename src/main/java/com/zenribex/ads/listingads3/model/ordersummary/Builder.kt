/*
 * Collects promo tracking values through chainable setters and turns them into an HsPromoParams
 * with build(). Each setter stores into one public var and returns the same builder through apply,
 * so calls can be chained. The typed and default variants write the same field as their plain
 * counterparts, so whichever call comes last wins. Any field never set reaches build() as null.
 */
package com.zenribex.ads.listingads3.model.ordersummary

import android.content.res.Resources
import com.zenribex.R
import com.zenribex.analytics.core.AnalyticsCampaignType
import com.zenribex.analytics.core.AnalyticsSourceType
import com.zenribex.analytics.core.AnalyticsTermType
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime

class Builder {
    var campaign: String? = null
    var source: String? = null
    var medium: String? = null
    var term: String? = null
    var content: String? = null
    var date: String? = null
    var salesUserId: String? = null

    fun campaign(campaign: String?) = apply {
        this.campaign = campaign
    }

    /**
     * A null campaignType clears campaign rather than keeping an earlier value; sourceType and
     * termType behave the same way.
     */
    fun campaignType(campaignType: AnalyticsCampaignType?) = apply {
        this.campaign = campaignType?.campaign
    }

    fun source(source: String?) = apply {
        this.source = source
    }

    fun sourceType(sourceType: AnalyticsSourceType?) = apply {
        this.source = sourceType?.source
    }

    fun medium(medium: String?) = apply {
        this.medium = medium
    }

    /**
     * Reads the IS_TABLET boolean resource, so tablets and phones get different medium strings;
     * this overwrites any medium set earlier.
     */
    fun defaultMedium(resources: Resources) = medium(
        if (resources.getBoolean(R.bool.IS_TABLET)) "androidapptablet" else "androidapp"
    )

    fun term(term: String?) = apply {
        this.term = term
    }

    fun termType(termType: AnalyticsTermType?) = apply {
        term = termType?.term
    }

    fun content(content: String?) = apply {
        this.content = content
    }

    fun date(date: String?) = apply {
        this.date = date
    }

    /**
     * Formats the current moment as two-digit month, day and year separated by slashes, using the
     * US locale and the default time zone of the JVM.
     */
    fun defaultDate() = date(SimpleDateFormat("MM/dd/yy", Locale.US).format(DateTime().toDate()))

    fun salesUserId(salesUserId: String?) = apply {
        this.salesUserId = salesUserId
    }

    fun build() = HsPromoParams(
        campaign = campaign,
        medium = medium,
        source = source,
        term = term,
        content = content,
        date = date,
        salesUserId = salesUserId
    )
}
