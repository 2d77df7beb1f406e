/*
 * Holds two feedback-survey flags that Gson serializes under PascalCase keys.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName

/**
 * Neither flag has a default, so a caller must pass both.
 */
data class SurveySettingsArgs(
    @SerializedName("SendFeedbackSurveyAfterShowing")
    val sendFeedbackSurveyAfterShowing: Boolean,
    @SerializedName("AutomaticallyDeliverFeedbackToSeller")
    val automaticallyDeliverFeedbackToSeller: Boolean
)
