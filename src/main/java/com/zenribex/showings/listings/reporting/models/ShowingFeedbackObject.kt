/*
 * Holds feedback metrics as a single FeedbackMetricsObject value.
 */
package com.zenribex.showings.listings.reporting.models

data class ShowingFeedbackObject(val metrics: FeedbackMetricsObject)
