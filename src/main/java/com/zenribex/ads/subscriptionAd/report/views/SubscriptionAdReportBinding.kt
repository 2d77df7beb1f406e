/*
 * Data binding adapters turn subscription ad values into display text for the report layout. Each
 * one formats a single attribute and writes it straight to the bound view, with no shared state.
 */
package com.zenribex.ads.subscriptionAd.report.views

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAdTargetArea
import com.zenribex.shared_res.R

@BindingAdapter("price_per_month")
fun TextView.pricePerMonth(price: Double) {
    // The price is truncated rather than rounded, so 49.99 shows as $49/month.
    text = "$${price.toInt()}/month"
}

@BindingAdapter("ad_item_value")
fun TextView.adValue(value: Int) {
    // A zero count shows as a dash instead of a number.
    text = if (value == 0) "-" else value.toString()
}

@BindingAdapter("campaign_status")
fun TextView.campaignStatus(subscriptionAd: HsSubscriptionAd) {
    val prefix = "Campaign Status: "
    val stringBuilder = SpannableStringBuilder(prefix)

    // The checks run in order, so an ad that is both not running and paused reports Pending.
    // Anything matching none of the checks counts as Active.
    val (status, color) = when {
        subscriptionAd.isNotRunning() -> "Pending" to R.color.pending_yellow
        subscriptionAd.isPaused() -> "Paused" to R.color.pending_yellow
        subscriptionAd.isCancelled() -> "Cancelled" to R.color.ads_red
        else -> "Active" to R.color.ads_green
    }
    stringBuilder.append(status)
    // The span covers only the appended status word, so the prefix keeps the default text color.
    stringBuilder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, color)),
            stringBuilder.length - status.length,
            stringBuilder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
    text = stringBuilder
}

@BindingAdapter("saturation_score")
fun TextView.saturationScore(saturationScore: Int) {
    text = "Saturation Score: $saturationScore%"
}

@BindingAdapter("target_areas")
fun TextView.zipCodes(zipCodes: List<HsSubscriptionAdTargetArea>) {
    // Entries whose area or short name is null are dropped before counting.
    val text = zipCodes.map { it.area()?.shortName }.filterNotNull()
    // At most three names are listed. For example, five names give "A, B, C & 2 more".
    this.text = when (text.size) {
        0 -> ""
        1 -> text[0]
        2 -> "${text[0]} & ${text[1]}"
        3 -> "${text[0]}, ${text[1]} & ${text[2]}"
        else -> "${text[0]}, ${text[1]}, ${text[2]} & ${text.size - 3} more"
    }
}

@BindingAdapter("spinner_data")
fun Spinner.bindSpinnerData(targetAreas: List<HsSubscriptionAdTargetArea>) {
    // The spinner shows the filtered short names, so its positions line up with targetAreas only
    // when no entry was dropped.
    adapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            targetAreas.map { it.area()?.shortName }.filterNotNull()
    )
}
