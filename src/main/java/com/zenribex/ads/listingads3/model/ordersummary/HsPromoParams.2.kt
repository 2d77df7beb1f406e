package com.zenribex.ads.listingads3.model.ordersummary

import android.content.res.Resources
import android.net.Uri

fun Uri.toPromoParams(): HsPromoParams {
    return HsPromoParams(
        getQueryParameter("utm_campaign"),
        getQueryParameter("utm_source"),
        getQueryParameter("utm_medium"),
        getQueryParameter("utm_term"),
        getQueryParameter("utm_content"),
        getQueryParameter("utm_date"),
        getQueryParameter("sdr")
    )
}


fun promoBuilder(resources: Resources? = null) =
    Builder().defaultDate().apply {
        resources?.let { defaultMedium(it) }
    }
