/*
 * Renders a read-only summary of one showing's feedback from a FeedbackResponseUiState, plus an
 * optional toggle for sharing it with the seller. The composable reads the interest, rating,
 * experience, price and comments entries in a fixed order and draws each as a numbered question
 * over its answer. The only output is the share toggle, which passes the requested value to the
 * caller. A preview function builds sample state to show the layout.
 */
package com.zenribex.showings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp

import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.common.ui.compose.RatingBar
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.reporting.models.ClientInterestRating
import com.zenribex.showings.listings.reporting.models.ExperienceRating
import com.zenribex.showings.listings.reporting.models.ListingRating
import com.zenribex.showings.listings.reporting.models.PriceRating

import java.util.UUID

/**
 * Stateless: every shown value comes from state, and the caller owns isAvailableToSeller and must
 * recompose with new state for the switch to move.
 */
@Composable
fun FeedbackResponse(
    modifier: Modifier = Modifier,
    state: FeedbackResponseUiState,
    onShareClick: ((Boolean) -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The question numbers are typed into each string, so adding, removing or reordering a
        // question means renumbering all the later ones by hand.
        Body1(text = "1. ${state.interest.question}", color = colorResource(R.color.gray_500))
        Row(
            modifier = Modifier.padding(top = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first four answers are resolved through their descriptionRes string resource, so
            // the label follows the device locale and not the enum name.
            CallOut(text = stringResource(state.interest.answer.descriptionRes), color = colorResource(R.color.gray_500))
            // Read-only display of the interest level
            RatingBar(modifier = Modifier
                .height(16.dp)
                .padding(start = 4.dp),
                value = state.interest.answer.position,
                canInteract = false,
                onRatingChange = { }
            )
        }
        Body1(modifier = Modifier.padding(top = 4.dp),
            text = "2. ${state.rating.question}", color = colorResource(R.color.gray_500))
        CallOut(text = stringResource(state.rating.answer.descriptionRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.gray_500))

        Body1(modifier = Modifier.padding(top = 4.dp),
            text = "3. ${state.experience.question}", color = colorResource(R.color.gray_500))
        CallOut(text = stringResource(state.experience.answer.descriptionRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.gray_500))

        Body1(modifier = Modifier.padding(top = 4.dp),
            text = "4. ${state.price.question}", color = colorResource(R.color.gray_500))
        CallOut(text = stringResource(state.price.answer.descriptionRes),
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.gray_500))

        Body1(modifier = Modifier.padding(top = 4.dp),
            text = "5. ${state.comments.question}", color = colorResource(R.color.gray_500))
        // Unlike the first four answers, comments are plain text shown as given, so an empty
        // comment still leaves the question and its top padding on screen.
        CallOut(text = state.comments.answer,
            modifier = Modifier.padding(top = 4.dp),
            color = colorResource(R.color.gray_500))
        // When canShare is false, neither the label nor the switch is composed, so onShareClick
        // can't fire.
        if (state.canShare) {
            Row(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Body1(
                    text = stringResource(R.string.feedback_available_to_seller),
                    modifier = Modifier.padding(end = 4.dp),
                    color = colorResource(R.color.gray_500),
                    align = TextAlign.End
                )
                // This is a controlled switch: it shows isAvailableToSeller and only forwards the
                // new value. If onShareClick is null, or the caller ignores it, the switch stays
                // where it was on the next recomposition.
                Switch(
                    checked = state.isAvailableToSeller,
                    onCheckedChange = { onShareClick?.invoke(it) })
            }
        }
    }
}

/**
 * Preview-only sample with canShare set to true, so the share row is drawn; with no onShareClick
 * passed, the switch doesn't toggle in interactive preview.
 */
@Preview(showBackground = true)
@Composable
fun FeedbackResponsePreview() {
    Box(modifier = Modifier.padding(16.dp)) {
        // Each sample answer is a model value from a different rating type, and comments takes the
        // first 50-word LoremIpsum value to test long text wrapping.
        FeedbackResponse(
            state = FeedbackResponseUiState(
                id = UUID.randomUUID(),
                interest = FeedbackResponseUiState.QuestionAnswer("Is your client interested in this listing?",
                    ClientInterestRating.SomewhatInterested),
                rating = FeedbackResponseUiState.QuestionAnswer("Please rate this listing (5 = Best, 1 = Worst):",
                    ListingRating.AboveAverage),
                experience = FeedbackResponseUiState.QuestionAnswer("Please rate your overall experience at this showing:",
                    ExperienceRating.Fair),
                price = FeedbackResponseUiState.QuestionAnswer("You (and your client's) opinion of the price:",
                    PriceRating.High),
                comments = FeedbackResponseUiState.QuestionAnswer("Comments/Recommendations:",
                    LoremIpsum(50).values.first()),
                canShare = true,
                isAvailableToSeller = true,
            )
        )
    }
}
