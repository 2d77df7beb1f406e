/*
 * Lays out one feedback response row as a vertical stack: the showing user's profile block, a
 * divider, then the feedback answers with an optional share callback. FeedbackResponseContent only
 * unpacks a FeedbackResponseState.RowState into its two sub-states and hands each to its own
 * composable, so the row keeps no state of its own. A preview renders the row with every question
 * answered.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.zenribex.common.AppDivider
import com.zenribex.common.ui.compose.UserProfileState
import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.PriceRating
import com.zenribex.util.Literal

import java.util.UUID

/**
 * The caller's modifier goes to the outer Column only, and each child gets its own fresh modifier,
 * so padding passed in wraps the whole row rather than any single part.
 */
@Composable
internal fun FeedbackResponseContent(
    modifier: Modifier = Modifier,
    model: FeedbackResponseState.RowState,
    onShareClick: ((Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        ShowingsUserProfile(
            data = model.profileState,
        )

        // The 8 dp top padding is the gap between the profile block and the divider line.
        AppDivider(modifier = Modifier.padding(top = 8.dp))

        // onShareClick is forwarded as is, including null, so how share taps are handled is left
        // to FeedbackResponse; the 8 dp padding here applies on all four sides of the answers.
        FeedbackResponse(
            modifier = Modifier.padding(8.dp),
            state = model.feedbackState,
            onShareClick = onShareClick,
        )
    }
}

@Preview
@Composable
internal fun FeedbackResponseRowPreview() {
    // The modifier is named in its own first position, so the RowState argument after it is still
    // taken positionally as model.
    FeedbackResponseContent(
        modifier = Modifier
            .padding(16.dp),
        FeedbackResponseState.RowState(
            profileState = ShowingsUserProfileState(
                userState = UserProfileState(
                    imageUrl = null,
                    initials = "MH",
                    nameResData = Literal(LoremIpsum(20).values.first()),
                    officeName = LoremIpsum(20).values.first(),
                ),
                date = "3/04/2021",
                timeRange = "11:00 AM - 12:30 PM",
            ),
            feedbackState = FeedbackResponseUiState(
                id = UUID.randomUUID(),
                interest = FeedbackResponseUiState.QuestionAnswer(
                    "Is your client interested in this listing?",
                    ClientInterestRating.SomewhatInterested
                ),
                rating = FeedbackResponseUiState.QuestionAnswer(
                    "Please rate this listing (5 = Best, 1 = Worst):",
                    ListingRating.AboveAverage
                ),
                experience = FeedbackResponseUiState.QuestionAnswer(
                    "Please rate your overall experience at this showing:",
                    ExperienceRating.Fair
                ),
                price = FeedbackResponseUiState.QuestionAnswer(
                    "You (and your client's) opinion of the price:",
                    PriceRating.High
                ),
                comments = FeedbackResponseUiState.QuestionAnswer(
                    "Comments/Recommendations:",
                    LoremIpsum(50).values.first()
                ),
                isAvailableToSeller = true,
                canShare = true
            ),
        )
    )
}
