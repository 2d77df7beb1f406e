/*
 * Bundles a sales pitch's text, video, calendlyURL, how-it-works content and feature list into one
 * immutable value, which, unlike OrderSummary, is not Parcelable.
 */
package com.zenribex.concierge.models

import com.zenribex.ads.HsVideo
import com.zenribex.common.howitworks.HowItWorks

data class SalesMessage(
    val headline: String,
    val description: String,
    val callToAction: String,
    val marketingMessage: String,
    val video: HsVideo,
    val calendlyURL: String,
    val estimatedOutcomesHowItWorks: HowItWorks,
    val features: List<String>
)
