/*
 * Groups the four rating breakdowns of showing feedback into one Gson-mapped record, each read
 * from its PascalCase JSON key.
 */
package com.zenribex.showings.backend.models.reporting

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.StandardClientInterestRating
import com.zenribex.backendmodels.showings.StandardExperienceRating
import com.zenribex.backendmodels.showings.StandardListingRating
import com.zenribex.backendmodels.showings.StandardPriceRating
import com.zenribex.showings.backend.models.metrics.OverallBreakdownModel

/**
 * Each field uses OverallBreakdownModel with a different rating type, so the client interest,
 * listing, experience and price breakdowns cannot be swapped for one another without a type error.
 */
data class FeedbackMetricsModel(
    @SerializedName("ClientInterest") val clientInterest: OverallBreakdownModel<StandardClientInterestRating>,
    @SerializedName("Listing") val listing: OverallBreakdownModel<StandardListingRating>,
    @SerializedName("Experience") val experience: OverallBreakdownModel<StandardExperienceRating>,
    @SerializedName("Price") val price: OverallBreakdownModel<StandardPriceRating>
)
