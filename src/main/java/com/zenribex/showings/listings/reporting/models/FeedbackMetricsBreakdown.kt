package com.zenribex.showings.listings.reporting.models

import com.zenribex.core.attributes.ResDescribable

/**
 * Represents the results of a breakdown of metric where [T] is the type which breaks the metric down. For each category,
 * a list of counts should be provided.
 */
data class FeedbackMetricsBreakdown<T : ResDescribable>(
    val count: Int,
    val categories: List<T>,
    val breakdowns: List<BreakdownCountMetric<T>>
)
