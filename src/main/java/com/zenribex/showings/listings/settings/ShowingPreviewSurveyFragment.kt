package com.zenribex.showings.listings.settings

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.details.reservation.FeedbackModel
import com.zenribex.showings.itinerary.details.reservation.FeedbackQuestion
import com.zenribex.showings.itinerary.details.reservation.Question
import com.zenribex.showings.itinerary.details.reservation.QuestionInput
import com.zenribex.showings.itinerary.details.reservation.ShowingFeedbackSection
import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.PriceRating
import com.zenribex.showings.listings.reporting.models.StandardFeedbackRating
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the standard feedback survey that showing agents are sent after a showing, unanswered and read-only.
 */
@AndroidEntryPoint
class ShowingPreviewSurveyFragment : Hilt_ShowingPreviewSurveyFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            val survey = standardSurvey(resources)
            setContent {
                AppTheme {
                    Column(
                        Modifier
                            .fillMaxSize()
                            .background(Color.White)
                            .verticalScroll(rememberScrollState())
                            .padding(16.dp)
                    ) {
                        ShowingFeedbackSection(
                            state = survey,
                            onListingInterestChange = {},
                            onListingRateChange = {},
                            onExperienceChange = {},
                            onPriceChange = {},
                            onCommentChange = {},
                            onSubmitClicked = {},
                        )
                    }
                }
            }
        }
}

private fun standardSurvey(resources: Resources): FeedbackModel {
    fun options(ratings: Array<out StandardFeedbackRating>) = ratings.filter { it.position > 0 }
        .map { QuestionInput(isSelected = false, value = it.position, label = resources.getString(it.descriptionRes)) }
    return FeedbackModel(
        isCompleted = false,
        interest = FeedbackQuestion(
            resources.getString(R.string.overall_client_interest), true, Question.StarsBar(options(ClientInterestRating.values()))
        ),
        listing = FeedbackQuestion(
            "1. ${resources.getString(R.string.overall_listing_rating)}", true, Question.RadioButtons(options(ListingRating.values()))
        ),
        experience = FeedbackQuestion(
            "2. ${resources.getString(R.string.overall_showing_experience)}", true, Question.RadioButtons(options(ExperienceRating.values()))
        ),
        price = FeedbackQuestion(
            "3. ${resources.getString(R.string.listing_price_rating)}", true, Question.RadioButtons(options(PriceRating.values()))
        ),
        comments = FeedbackQuestion("4. ${resources.getString(R.string.comments)}", false, Question.Comment(null, "")),
    )
}
