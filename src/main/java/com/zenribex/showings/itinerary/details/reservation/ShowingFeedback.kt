/*
 * Renders a showing feedback form from a FeedbackModel: a star rating for client interest, three
 * radio-button questions, a comment box and a submit button. ShowingFeedbackSection only reads the
 * model and reports each user change through its callbacks, so a new choice appears only once the
 * caller passes back an updated model. When isCompleted is true the same layout becomes read-only:
 * answers show as callouts, the rating can't be changed, the body turns gray, submit is hidden and
 * an empty comment is left out. QuestionAnswerRow and InnerSection give every question the same
 * label, gap and content layout.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenribex.CallOut
import com.zenribex.common.ZenribexRadioButton
import com.zenribex.common.ui.compose.RatingBar
import com.zenribex.shared_res.R

import unnamed.PrimaryButton

@Composable
fun ShowingFeedbackSection(
    state: FeedbackModel,
    onListingInterestChange: (value: Int) -> Unit,
    onListingRateChange: (value: QuestionInput) -> Unit,
    onExperienceChange: (value: QuestionInput) -> Unit,
    onPriceChange: (value: QuestionInput) -> Unit,
    onCommentChange: (value: String) -> Unit,
    onSubmitClicked: () -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_showing_feedback_header),
            contentDescription = "header",
            contentScale = ContentScale.Crop
        )

        // Background comes after padding, so in the completed state the gray fill sits inside the
        // 8dp inset rather than reaching the edges.
        Column(
            modifier = Modifier
                .padding(8.dp)
                .then(
                    if (state.isCompleted) Modifier.background(colorResource(R.color.gray_100))
                    else Modifier
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(8.dp))

            // While editing, the label is the model's question text, left-aligned; once completed,
            // it switches to a fixed summary string with centered content.
            InnerSection(
                label =
                if (state.isCompleted.not()) state.interest.question
                else stringResource(R.string.overall_client_interest),
                horizontalAlignment =
                if (state.isCompleted.not()) Alignment.Start
                else Alignment.CenterHorizontally,
            ) {
                // The interest input must be a StarsBar; any other Question subtype makes this
                // cast throw ClassCastException.
                val interest = (state.interest.input as Question.StarsBar)
                // The rating is one past the last selected input: with five inputs and the third
                // selected, the value is 3; with none selected, indexOfLast gives -1, so the value
                // is 0.
                RatingBar(
                    modifier = Modifier.fillMaxWidth(),
                    maxValue = interest.inputs.size,
                    value = interest.inputs.indexOfLast { it.isSelected } + 1,
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    canInteract = state.isCompleted.not(),
                    onRatingChange = onListingInterestChange,
                )
            }

            Spacer(modifier = Modifier.height(16.dp))

            // Each of the three questions must hold RadioButtons input, or the cast throws. The
            // selected QuestionInput goes to its callback unchanged.
            QuestionAnswerRow(
                completed = state.isCompleted,
                question = state.listing.question,
                instruction = state.listing.instruction,
                inputs = (state.listing.input as Question.RadioButtons).inputs,
                onSelected = { onListingRateChange(it) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            QuestionAnswerRow(
                completed = state.isCompleted,
                question = state.experience.question,
                instruction = state.experience.instruction,
                inputs = (state.experience.input as Question.RadioButtons).inputs,
                onSelected = { onExperienceChange(it) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            QuestionAnswerRow(
                completed = state.isCompleted,
                question = state.price.question,
                instruction = state.price.instruction,
                inputs = (state.price.input as Question.RadioButtons).inputs,
                onSelected = { onPriceChange(it) }
            )

            Spacer(modifier = Modifier.height(16.dp))

            // Despite its name, this is true when the comment text is empty.
            val hasCommentBeenAdded = (state.comments.input as Question.Comment).value.isEmpty()

            // The comment section shows whenever the form is editable, but in the completed state
            // only if a comment was entered.
            if (!state.isCompleted || hasCommentBeenAdded.not()) {
                InnerSection(
                    label = state.comments.question,
                    spacing = if (state.isCompleted) 2.dp else 8.dp,
                ) {
                    if (state.isCompleted) {
                        CallOut(callOut = (state.comments.input as Question.Comment).value)
                    } else {
                        // Edits longer than maxLength are dropped without calling onCommentChange,
                        // so the field keeps its old text; with maxLength 200, a 201-character
                        // edit is ignored. A null maxLength means no limit, through Int.MAX_VALUE.
                        OutlinedTextField(
                            value = (state.comments.input as Question.Comment).value,
                            onValueChange = { input ->
                                val maxCharLimit = (state.comments.input as Question.Comment).maxLength
                                if (input.length <= (maxCharLimit ?: Int.MAX_VALUE)) {
                                    onCommentChange(input)
                                }
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(16.dp))

            if (state.isCompleted.not()) {
                PrimaryButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.submit),
                    onClick = onSubmitClicked,
                )
            }

        }
    }
}

/**
 * Shows one question: radio buttons while editing, or once completed just the label of the first
 * selected input, which is empty if nothing is selected. The label joins the question and an
 * optional instruction in parentheses, so "Price" with "vs. market" reads "Price (vs. market)",
 * and a null instruction leaves only the question.
 */
@Composable
private fun QuestionAnswerRow(
    completed: Boolean,
    question: String,
    instruction: String?,
    inputs: List<QuestionInput>,
    onSelected: (value: QuestionInput) -> Unit,
) {
    InnerSection(
        label = "$question${instruction?.let { " ($it)" } ?: ""}",
        spacing = if (completed) 2.dp else 8.dp,
    ) {
        if (completed) {
            CallOut(callOut = inputs.firstOrNull { it.isSelected }?.label ?: "")
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // Each button reports its own input; which one looks selected comes only from
                // isSelected in the model.
                inputs.forEach { input ->
                    ZenribexRadioButton(
                        selected = input.isSelected,
                        onClick = { onSelected(input) },
                        label = input.label ?: "",
                    )
                }
            }
        }
    }
}

/**
 * Stacks a callout label, a gap of the given spacing and the content in a Box, filling the width
 * with 8dp padding on each side; the completed views pass 2dp to tighten the gap.
 */
@Composable
private fun InnerSection(
    modifier: Modifier = Modifier,
    label: String,
    spacing: Dp = 8.dp,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontalAlignment,
    ) {
        CallOut(callOut = label)
        Spacer(modifier = Modifier.height(spacing))
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
    }
}
