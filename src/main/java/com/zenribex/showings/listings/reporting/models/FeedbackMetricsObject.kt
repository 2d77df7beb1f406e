package com.zenribex.showings.listings.reporting.models

/**
 * Container which groups the breakdown of metrics tracked for Showings feedback.
 */
data class FeedbackMetricsObject(
    val clientInterest: FeedbackMetricsBreakdown<ClientInterestRating>,
    val listing: FeedbackMetricsBreakdown<ListingRating>,
    val experience: FeedbackMetricsBreakdown<ExperienceRating>,
    val price: FeedbackMetricsBreakdown<PriceRating>
)
