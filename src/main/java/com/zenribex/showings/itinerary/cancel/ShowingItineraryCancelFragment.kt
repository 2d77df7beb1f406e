/*
 * Shows the cancel, decline and cancel-itinerary form in Compose inside a fragment. The form reads
 * `ShowingItineraryCancelViewModel.state` and sends every input back through `handleAction`. The
 * fragment hosts the screen and, separately, collects the view model's one-shot effects: it pops
 * the back stack on `NavigateBack` or `ShowingCancelled` and sets the activity title on
 * `ChangeLabel`. The screen branches on three state flags. `isCancelItinerary` picks the
 * itinerary-wide text and summary. `isDecline` picks the decline wording and the reason type.
 * `isWaypoint` hides the form body for a stop, leaving only the prompt and the button. Time and
 * date text comes from two Joda formatters shared at file level.
 */
package com.zenribex.showings.itinerary.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.core.ZenribexTheme
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel.Effect
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.showings.common.CancelReason
import com.zenribex.showings.common.DeclineReason
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel.Action
import com.zenribex.showings.itinerary.cancel.ShowingItineraryCancelViewModel.State
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.showings.ui.LabelRow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Hilt entry point; the view model comes from `viewModels`, so it is scoped to this fragment and
 * kept across configuration changes.
 */
@AndroidEntryPoint
class ShowingItineraryCancelFragment : Fragment() {

    private val viewModel by viewModels<ShowingItineraryCancelViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        (requireActivity() as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // The UI is a `ComposeView` built on the inflater's context, so no XML layout is inflated
        // for this fragment.
        return ComposeView(inflater.context).apply {
            setContent {
                ZenribexTheme {
                    Surface {
                        CancelShowingScreen(viewModel = viewModel)
                    }
                }
                // Keyed on the view model, so collection starts once with the composition and is
                // not restarted by recomposition. It is cancelled when the composition is
                // disposed. This is the only place effects are received.
                LaunchedEffect(viewModel) {
                    viewModel.effect.collect {
                        // Both `NavigateBack` and `ShowingCancelled` simply pop the back stack, so
                        // the user leaves the screen whether a cancel succeeded or, for a single
                        // item, failed.
                        when (it) {
                            is Effect.NavigateBack, Effect.ShowingCancelled -> findNavController().popBackStack()
                            is Effect.ChangeLabel -> {
                                // `ChangeLabel(true)` comes from the itinerary-cancel path and
                                // sets the cancel-itinerary title. `false` is sent by the decline
                                // flow and sets the decline title.
                                if (it.itineraryCancel) requireActivity().title = getString(R.string.cancel_itinerary)
                                else requireActivity().title = getString(R.string.decline_showing)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws the whole form from one `State` snapshot. Each input calls `viewModel.handleAction`, and
 * the updated state returns through `collectAsState`, so the composable keeps no form state of its
 * own beyond the scroll position.
 */
@Composable
fun CancelShowingScreen(viewModel: ShowingItineraryCancelViewModel) {

    val state by viewModel.state.collectAsState()

    val scrollState = rememberScrollState()

    // Runs once on first composition and scrolls down by up to 10000 px. Scrolling is clamped to
    // the content's maximum, so the view ends at the bottom of the form, near the notes and the
    // button.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(10000)
    }

    Column(
        modifier = Modifier
            .background(colorResource(R.color.zenribex_core_white))
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        ItineraryCancelHeaderSection()

        Column(
            Modifier
                .padding(horizontal = 10.dp)
        ) {
            // The `when` tests `isCancelItinerary` before `isDecline`, so itinerary wording wins
            // if both flags are set; the same order is used for the bottom prompt and the button
            // label.
            Text(
                modifier = Modifier.padding(top = 27.dp),
                text = when {
                    state.isCancelItinerary -> stringResource(R.string.cancel_itinerary_prompt_description)
                    state.isDecline -> stringResource(R.string.decline_prompt_description)
                    else -> stringResource(R.string.cancel_prompt_description)
                },
                color = colorResource(R.color.gray_500),
                fontSize = 16.sp,
            )

            // A waypoint shows no address, reason or notes; the view model has already fixed its
            // reason to `CancelReason.Other`.
            if (!state.isWaypoint) {
                Spacer(modifier = Modifier.height(10.dp))

                // An itinerary cancel shows a summary of the whole itinerary; otherwise the single
                // showing's address and start time are shown.
                if (state.isCancelItinerary) {
                    ShowingItineraryDescriptionContent(state)
                } else {
                    ShowingItineraryItemDescriptionContent(
                        address = state.showUnitAddress,
                        cityZipState = state.showCityStateZip,
                        timeDescription = state.showingStartTime
                    )
                }

                Spacer(Modifier.height(32.dp))

                FormFieldSection(if (state.isDecline) stringResource(R.string.reason_for_declining) else stringResource(R.string.reason_for_cancellation)) {
                    // `optionsList` holds `DeclineReason` values in the decline flow and
                    // `CancelReason` values otherwise; the view model sets it together with
                    // `isDecline`.
                    ZenribexExposedDropDown(
                        label = stringResource(R.string.reason),
                        selectedOption = state.selectedReason,
                        options = (state.optionsList),
                        onOptionSelected = {
                            if (state.isDecline) {
                                // The casts here and in `optionStringMapper` rely on that pairing
                                // of `isDecline` and `optionsList`; an option of the other type
                                // would throw `ClassCastException`.
                                viewModel.handleAction(Action.SelectDeclineReason(it as DeclineReason))
                            } else {
                                viewModel.handleAction(Action.SelectCancellationReason(it as CancelReason))
                            }
                        },
                        modifier = Modifier.height(70.dp),
                        optionStringMapper = {
                        if (state.isDecline) {
                            // Each reason type carries its own `descriptionRes`, so the label
                            // shown is that resource's text rather than the enum name.
                            stringResource((it as DeclineReason).descriptionRes)
                        } else {
                            stringResource((it as CancelReason).descriptionRes)
                        }
                    })
                }

                FormFieldSection(if (state.isDecline) stringResource(R.string.additional_declining_notes) else stringResource(R.string.additional_cancellation_notes)) {
                    // The field is fully controlled: it shows `state.notes`, so typed text only
                    // appears once the view model accepts it.
                    OutlinedTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.notes,
                        onValueChange = {
                            viewModel.handleAction(Action.UpdateNotes(it))
                        },
                        label = { Text(stringResource(R.string.notes)) },
                        placeholder = { Text(stringResource(R.string.placeholder_cancel_notes)) }
                    )
                }

                // Shows the accepted length followed by the suffix resource. For example, 120
                // accepted characters print "120" plus that suffix.
                Text(
                    modifier = Modifier
                        .padding(top = 1.dp, end = 10.dp)
                        .fillMaxWidth(),
                    text = "${state.characterCount}" + stringResource(R.string.additional_notes_character_length),
                    color = if (!state.countExceeded) {
                        colorResource(R.color.gray_300)
                    } else {
                        colorResource(R.color.listing_status_red)
                    },
                    textAlign = TextAlign.Right,
                    fontSize = 13.sp,
                )

                Spacer(modifier = Modifier.height(28.dp))

                // For an itinerary, the prompt is formatted with the item count; `orEmpty()`
                // passes an empty string when `itineraryDetail` is null.
                Text(
                    text = when {
                        state.isCancelItinerary -> stringResource(
                            R.string.cancel_itinerary_prompt,
                            state.itineraryDetail?.items?.size?.toString().orEmpty()
                        )
                        state.isDecline -> stringResource(R.string.notifying_agents_decline_prompt)
                        else -> stringResource(R.string.notifying_agents_prompt)
                    },
                    color = colorResource(R.color.gray_500),
                    fontSize = 14.sp,
                )
            }
            Spacer(Modifier.weight(0.5f, fill = true))
        }

        Column(
            Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A decline also goes through `CancelShowing`; the view model then chooses deny or
            // cancel from its own decline flag.
            Button(
                onClick = {
                    if (state.isCancelItinerary) {
                        viewModel.handleAction(Action.CancelItinerary)
                    } else {
                        viewModel.handleAction(Action.CancelShowing)
                    }
                },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text(
                    text = when {
                        state.isCancelItinerary -> stringResource(R.string.cancel_itinerary)
                        state.isDecline -> stringResource(R.string.decline_showing)
                        else -> stringResource(R.string.cancel_showing)
                    },
                )
            }
        }
    }

}


/**
 * Address in bold, then the city line, then the start time formatted by `timeFormatter`.
 */
@Composable
private fun ShowingItineraryItemDescriptionContent(
    address: String,
    cityZipState: String,
    timeDescription: DateTime,
) {
    Column {
        Spacer(Modifier.height(26.dp))
        Text(
            text = address,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        )
        Text(text = cityZipState)
        // `timeFormatter` prints 12-hour time with an AM/PM marker, so 14:05 becomes "2:05 PM".
        LabelRow(
            label = stringResource(R.string.time),
            description = timeFormatter.print(timeDescription),
        )
    }
}

/**
 * Draws nothing inside the column when `itineraryDetail` is null.
 */
@Composable
private fun ShowingItineraryDescriptionContent(state: State) {
    Column {
        state.itineraryDetail?.let { itineraryDetail ->
            Spacer(Modifier.height(26.dp))
            LabelRow(label = stringResource(R.string.itinerary_name), description = itineraryDetail.name)
            LabelRow(
                label = stringResource(R.string.number_of_showings),
                description = itineraryDetail.items.size.toString(),
            )
            // The date is taken from the first item that has a `showingDateTime`; with no such
            // item, the label shows an empty string.
            LabelRow(
                label = stringResource(R.string.date),
                description = itineraryDetail.items.firstOrNull { it.showingDateTime != null }
                    ?.showingDateTime?.let { dateFormatter.print(it) }.orEmpty(),
            )
            // The same first-dated-item lookup is repeated, this time printing only the time.
            LabelRow(
                label = stringResource(R.string.time),
                description = itineraryDetail.items.firstOrNull { it.showingDateTime != null }
                    ?.showingDateTime?.let { timeFormatter.print(it) }.orEmpty(),
            )
        }
    }
}

/**
 * Bold title, then the caller's content in a `Column` scope, then an 18 dp gap before the next
 * section.
 */
@Composable
private fun FormFieldSection(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    Column {
        Text(
            modifier = Modifier.padding(bottom = 4.dp),
            text = title,
            style = TextStyle(
                fontWeight = FontWeight.Bold,
                fontSize = 16.sp,
            )
        )
        content()
        Spacer(Modifier.height(18.dp))
    }
}

@Composable
private fun ItineraryCancelHeaderSection() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(R.color.mortgage_rate_5_10)),
        contentAlignment = Alignment.Center
    ) {
        // The image has the same background colour as the header box, so its 34 dp padding blends
        // into the banner.
        Image(
            modifier = Modifier
                .padding(34.dp)
                .background(colorResource(R.color.mortgage_rate_5_10)),
            painter = painterResource(R.drawable.ic_itinerary_cancel_illustration),
            contentDescription = stringResource(R.string.itinerary_cancel_icon_content_description),
        )
    }
}

/**
 * Joda formatters are immutable, so these two file-level instances are shared by every
 * composition.
 */
private val timeFormatter = DateTimeFormat.forPattern("h:mm a")
private val dateFormatter = DateTimeFormat.forPattern("EEEE, MMMM d")
