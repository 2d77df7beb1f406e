/*
 * Shows a Compose screen for cancelling or declining a single showing, cancelling a whole
 * itinerary, or handling a waypoint, all driven by ShowingCancelViewModel. The fragment sets up
 * the view model and the toolbar Up button, and hosts the Compose content. CancelShowingScreen
 * reads the view model's state flow and sends each user choice back through handleAction.
 * Navigation, back-stack results, title changes and toasts all arrive as one-off effects that the
 * fragment collects. It never navigates on its own.
 */
package com.zenribex.showings.itinerary.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.R
import com.zenribex.core.extensions.getBackStackEntryOrNull
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption
import com.zenribex.common.ZenribexExposedDropDown
import com.zenribex.showings.common.DeclineReason
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel.Action
import com.zenribex.showings.itinerary.cancel.ShowingCancelViewModel.State
import com.zenribex.showings.mapping.showingDateTime
import com.zenribex.showings.ui.LabelRow
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import unnamed.PrimaryButton

/**
 * Hilt entry point. The view model it supplies is scoped to this fragment, and the fragment passes
 * it to the composable tree.
 */
@AndroidEntryPoint
class ShowingCancelFragment : Hilt_ShowingCancelFragment() {

    /**
     * Created lazily on first access by the viewModels delegate. It lives as long as this
     * fragment, so it keeps its state across configuration changes.
     */
    private val viewModel: ShowingCancelViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onOptionsItemSelected is never called for the toolbar Up button
        // (android.R.id.home).
        setHasOptionsMenu(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up press becomes a PressBack action instead of a direct pop. Any navigation that
        // follows happens only through an effect collected in onCreateView. Returning true marks
        // the item as handled, so it is not passed on.
        val handled = when (item.itemId) {
            android.R.id.home -> {
                viewModel.handleAction(ShowingCancelViewModel.Action.PressBack)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
        return handled
    }


    /**
     * Returns a ComposeView, so the whole UI is Compose. The effect collector runs in the same
     * composition as the screen and is cancelled together with it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Surface {
                        CancelShowingScreen(viewModel)
                    }
                }
                // Handle one-off navigation and title effects emitted by the view model
                LaunchedEffect(key1 = viewModel) {
                    // Keyed on viewModel, so collection starts once and is not restarted on
                    // recomposition.
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            ShowingCancelViewModel.Effect.NavigateBack -> {
                                findNavController().popBackStack()
                            }

                            is ShowingCancelViewModel.Effect.NavigateToItineraryDetails -> {
                                findNavController().apply {
                                    // The result is stored before popBackStack on purpose. After
                                    // the pop, previousBackStackEntry would point to a different
                                    // entry. If there is no previous entry, the value is dropped
                                    // but the pop still happens.
                                    previousBackStackEntry?.savedStateHandle?.set("selected_itinerary", effect.selectedItinerary)
                                    popBackStack()
                                }
                            }

                            is ShowingCancelViewModel.Effect.ShowingCancelled -> {
                                findNavController().apply {
                                    // Targets the showingListingFragment entry wherever it sits in
                                    // the back stack, not just the previous one. The key literal
                                    // matches CANCELLED_SHOWING_KEY. If that entry is missing,
                                    // only navigateUp happens.
                                    getBackStackEntryOrNull(R.id.showingListingFragment)?.savedStateHandle?.set("cancelled_showing", effect.cancelledShowing)
                                    navigateUp()
                                }
                            }

                            is ShowingCancelViewModel.Effect.ChangeLabel -> {
                                // The title comes from the resource tied to the current cancel
                                // type, so it follows whichever mode the view model reports.
                                setTitle(getString(effect.cancelType.titleDescriptionRes))
                            }

                            is ShowingCancelViewModel.Effect.ShowToast -> {
                                // messageId is passed as a string resource id, and the toast uses
                                // the short duration.
                                Toast.makeText(requireContext(), effect.messageId, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * The same key is written as a literal in the ShowingCancelled branch, so the two must stay equal.
 */
const val CANCELLED_SHOWING_KEY = "cancelled_showing"

/**
 * Joda pattern giving 12-hour time with an AM/PM marker and unpadded hours. It is used for
 * single-showing and itinerary times.
 */
private val timeFormatter: DateTimeFormatter = DateTimeFormat.forPattern("h:mm a")
/**
 * Gives the full weekday name, the full month name and an unpadded day of month. It is used only
 * for the itinerary date.
 */
private val dateFormatter: DateTimeFormatter = DateTimeFormat.forPattern("EEEE, MMMM d")

@Composable
fun CancelShowingScreen(viewModel: ShowingCancelViewModel) {
    // Each new state from the view model triggers recomposition, and every field below is read
    // from state.value.
    val state = viewModel.state.collectAsState()
    val scrollState = rememberScrollState()
    // Runs once when the screen enters composition. The target of 10_000 px is far past any normal
    // content height, and scrolling stops at the maximum offset. So the screen opens already
    // scrolled to the bottom of the form.
    LaunchedEffect(Unit) {
        scrollState.animateScrollTo(10_000)
    }
    Column {
        // weight(1f, fill = false) lets the scrolling column grow only up to the space left over.
        // This keeps PrimaryButton below it on screen however long the form gets.
        Column(
            modifier = Modifier
                .background(colorResource(id = R.color.zenribex_core_white))
                .verticalScroll(
                    state = scrollState,
                )
                .weight(1f, false)
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_itinerary_cancel_illustration),
                contentDescription = stringResource(id = R.string.itinerary_cancel_icon_content_description),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colorResource(id = R.color.accent_200))
                    .padding(34.dp)
            )
            Column(
                modifier = Modifier.padding(horizontal = 10.dp)
            ) {
                // Shown in every mode, including waypoints, because it sits outside the isWaypoint
                // check.
                Body1(
                    text = stringResource(id = state.value.cancelType.descriptionRes),
                    modifier = Modifier.padding(top = 27.dp)
                )
                // For a waypoint, only the illustration, the description and the button are shown.
                // Details, reason, notes and prompt are all skipped.
                if (!state.value.isWaypoint) {
                    Spacer(modifier = Modifier.height(10.dp))
                    // Itinerary mode shows a summary of the itinerary. Otherwise the single
                    // showing's address, city/state/zip and start time are shown.
                    if (state.value.isCancelItinerary) {
                        ShowingItineraryDescriptionContent(state = state.value)
                    } else {
                        ShowingItineraryItemDescriptionContent(address = state.value.showUnitAddress, cityZipState = state.value.showCityStateZip, timeDescription = state.value.showingStartTime)
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // In decline mode, the chosen option is cast to DeclineReason before it is
                    // sent. So optionsList must hold DeclineReason values whenever isDecline is
                    // true.
                    if (state.value.isDecline) {
                        FormFieldSection(
                            title = stringResource(id = R.string.reason_for_declining),
                            content = {
                                ZenribexExposedDropDown(
                                    selectedOption = state.value.selectedReason,
                                    options = state.value.optionsList,
                                    onOptionSelected = { viewModel.handleAction(Action.SelectDeclineReason(type = it as DeclineReason)) },
                                    modifier = Modifier.height(70.dp),
                                    label = stringResource(id = R.string.reason),
                                    optionStringMapper = { stringResource(id = it.descriptionRes) }
                                )
                            }
                        )
                    } else {
                        // In cancellation mode, the chosen option is sent unchanged as
                        // SelectCancellationReason. Both dropdowns show the current selectedReason
                        // and label each option by its descriptionRes.
                        FormFieldSection(
                            title = stringResource(id = R.string.reason_for_cancellation),
                            content = {
                                ZenribexExposedDropDown(
                                    selectedOption = state.value.selectedReason,
                                    options = state.value.optionsList,
                                    onOptionSelected = {
                                        viewModel.handleAction(
                                            action =
                                            Action.SelectCancellationReason(
                                                type = it
                                            )
                                        )
                                    },
                                    modifier = Modifier.height(70.dp),
                                    label = stringResource(id = R.string.reason),
                                    optionStringMapper = { stringResource(id = it.descriptionRes) }
                                )
                            }
                        )
                    }
                    // The notes field only shows state.notes. Every keystroke sends UpdateNotes,
                    // and the text changes only once the view model publishes new state.
                    FormFieldSection(
                        title = stringResource(
                            id = if (state.value.isDecline) {
                                R.string.additional_declining_notes
                            } else {
                                R.string.additional_cancellation_notes
                            }
                        ),
                        content = {
                            OutlinedTextField(
                                value = state.value.notes,
                                onValueChange = {
                                    viewModel.handleAction(
                                        action = Action.UpdateNotes(
                                            notes = it
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth(),
                                label = {},
                                placeholder = {}
                            )
                        },
                    )
                    // The count and the resource suffix are joined with no separator, so a
                    // characterCount of 42 prints as 42 directly followed by that text. The color
                    // switches to the red status color once countExceeded is true.
                    Caption(
                        "${state.value.characterCount}${
                            stringResource(
                                id = R.string.additional_notes_character_length
                            )
                        }",
                        modifier = Modifier
                            .padding(top = 1.dp, end = 10.dp)
                            .fillMaxWidth(),
                        color = if (!state.value.countExceeded) colorResource(R.color.zenribex_subdued_typeface) else colorResource(
                            id = R.color.listing_status_red
                        ),
                        textAlign = TextAlign.Right
                    )
                    Spacer(modifier = Modifier.height(28.dp))
                    // In itinerary mode, the item count is formatted into the prompt, so 3 items
                    // gives the argument "3". If itineraryDetail is null, the argument is an empty
                    // string. Listing agents see an empty caption, and everyone else sees the
                    // cancel type's prompt.
                    Caption(
                        text = if (state.value.isCancelItinerary) {
                            stringResource(
                                R.string.cancel_itinerary_prompt,
                                state.value.itineraryDetail?.items?.size?.toString().orEmpty()
                            )
                        } else if (state.value.isListingAgent) {
                            ""
                        } else {
                            stringResource(id = state.value.cancelType.promptDescriptionRes)
                        },
                    )
                }
                Spacer(modifier = Modifier.weight(.5f, true))
            }
        }
        // The button sits outside the scrolling column, so it stays fixed at the bottom. Its label
        // follows the cancel type. Tapping it sends CancelItinerary in itinerary mode and
        // CancelShowing otherwise, including for waypoints.
        PrimaryButton(
            text = stringResource(id = state.value.cancelType.buttonDescriptionRes),
            onClick = {
                if (state.value.isCancelItinerary) {
                    viewModel.handleAction(
                        Action.CancelItinerary
                    )
                } else {
                    viewModel.handleAction(
                        Action.CancelShowing
                    )
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
        )
    }
}

/**
 * Shows one showing as a bold address line, a city/state/zip line and a time row formatted with
 * timeFormatter.
 */
@Composable
private fun ShowingItineraryItemDescriptionContent(address: String, cityZipState: String, timeDescription: DateTime) {
    Column {
        Spacer(modifier = Modifier.height(26.dp))
        CallOut(address)
        Body1(text = cityZipState)
        LabelRow(
            label = stringResource(id = R.string.time),
            description = timeFormatter.print(timeDescription)
        )
    }
}

/**
 * Shows nothing but an empty column while itineraryDetail is null. Date and time both come from
 * the first item with a non-null showingDateTime. If no item has one, both rows show empty
 * strings, while the count still reflects every item.
 */
@Composable
private fun ShowingItineraryDescriptionContent(state: State) {
    Column {
        state.itineraryDetail?.let { itineraryDetail ->
            Spacer(modifier = Modifier.height(26.dp))
            LabelRow(
                label = stringResource(id = R.string.itinerary_name),
                description = itineraryDetail.name
            )
            LabelRow(
                label = stringResource(id = R.string.number_of_showings),
                description = "${itineraryDetail.items.size}"
            )
            LabelRow(
                label = stringResource(id = R.string.date),
                description = itineraryDetail.items.firstOrNull { it.showingDateTime != null }?.showingDateTime?.let { dateFormatter.print(it) }.orEmpty()
            )
            LabelRow(
                label = stringResource(id = R.string.time),
                description = itineraryDetail.items.firstOrNull { it.showingDateTime != null }?.showingDateTime?.let { timeFormatter.print(it) }.orEmpty()
            )
        }
    }
}

/**
 * Puts a CallOut title over the supplied content, then adds an 18 dp gap. The content lambda runs
 * in ColumnScope, so it can use column modifiers.
 */
@Composable
private fun FormFieldSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    Column {
        CallOut(
            text = title,
            modifier = Modifier.padding(bottom = 4.dp)
        )
        content()
        Spacer(modifier = Modifier.height(18.dp))
    }
}
