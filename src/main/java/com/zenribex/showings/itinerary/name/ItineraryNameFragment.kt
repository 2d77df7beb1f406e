/*
 * Builds the itinerary naming screen in Compose and wires it to ItineraryNameViewModel. The screen
 * reads the model's state flow and sends actions back: name edits with their validity, a choice of
 * an existing itinerary by its guid, and the Next press. The fragment collects the model's one-off
 * effects and, on NavigateSuccess, navigates to the success destination with the effect's data.
 * The header and the existing-itinerary list both depend on whether the appointment is a listing.
 */
package com.zenribex.showings.itinerary.name

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zenribex.showings.itinerary.name.ItineraryNameViewModel.Effect
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.zenribex.AppOutlinedTextField
import com.zenribex.Body1
import com.zenribex.Caption
import com.zenribex.CallOut
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.models.ShowingItinerary
import com.zenribex.showings.listings.settings.ListingInfoSection
import com.zenribex.showings.ui.ItineraryStopHeaderSection
import helper.TextValidator
import java.util.UUID
import org.joda.time.format.DateTimeFormat
import unnamed.PrimaryButton

@AndroidEntryPoint
class ItineraryNameFragment : Hilt_ItineraryNameFragment() {

    /**
     * Obtained through viewModels(), so the model is scoped to this fragment and the same instance
     * is reused across configuration changes.
     */
    private val viewModel: ItineraryNameViewModel by viewModels()

    /**
     * Needed because the screen uses LocalSoftwareKeyboardController, an experimental Compose UI
     * API.
     */
    @ExperimentalComposeUiApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        // The whole view is a ComposeView, so there is no layout inflation and the inflater and
        // container go unused.
        val view = ComposeView(context).apply {
            setContent {
                AppTheme {
                    ItineraryNameScreen(model = viewModel)
                }
                // React to one-off effects emitted by the view model.
                LaunchedEffect(viewModel) {
                    // collect suspends for as long as the effect is active, so every effect
                    // emitted while the screen is composed reaches this when.
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            is Effect.NavigateSuccess -> {
                                // The four effect fields are passed in this order to the generated
                                // direction, and the order must match the navigation arguments it
                                // declares.
                                findNavController().navigate(
                                    ItineraryNameFragmentDirections.showingFragmentToSuccessFragment(
                                        effect.itinerary,
                                        effect.itineraryItem,
                                        effect.isNewItinerary,
                                        effect.bookingType
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        return view
    }
}

/**
 * Draws a horizontal rule on each side of a centered label, with weights 2:1:2 for line, text and
 * line; in a 500 dp row the split is 200, 100 and 200 dp.
 */
@Composable
private fun DividerWithText(modifier: Modifier = Modifier, @StringRes dividerText: Int) {
    Row(
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 21.dp, bottom = 16.dp),
    ) {
        Divider(
            modifier = Modifier
                .weight(2F)
                .align(Alignment.CenterVertically)
                .padding(start = 7.dp),
            color = colorResource(id = R.color.separator_gray),
            thickness = 2.dp)

        // background comes after the horizontal padding, so the white fill covers only the text
        // area and the 14 dp margins stay unpainted.
        CallOut(
            stringResource(dividerText),
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .background(colorResource(id = R.color.system_white))
                .weight(1F)
                .align(Alignment.Top),
            textAlign = TextAlign.Center)

        Divider(
            modifier = Modifier
                .weight(2F)
                .align(Alignment.CenterVertically)
                .padding(end = 19.dp),
            color = colorResource(id = R.color.separator_gray),
            thickness = 2.dp)
    }
}

@ExperimentalComposeUiApi
@Composable
fun ItineraryNameScreen(
    model: ItineraryNameViewModel,
) {
    // Each new state emitted by the model triggers recomposition of this screen.
    val state by model.state.collectAsState()

    Column(Modifier.fillMaxSize().background(colorResource(R.color.zenribex_core_white))) {

        // For a listing, the listing header is shown only when listingHeader is non-null, so a
        // listing with no header model shows no header at all.
        if (state.appointmentIsListing) {
            state.listingHeader?.let { headerModel ->
                ListingInfoSection(state = headerModel)
            }
        } else {
            ItineraryStopHeaderSection()
        }
        val keyboardController = LocalSoftwareKeyboardController.current
        // remember keyed on the controller keeps one lambda across recompositions, and the safe
        // call makes Done do nothing when no keyboard controller is available.
        val onDone: KeyboardActionScope.() -> Unit = remember(keyboardController) { { keyboardController?.hide() } }
        val keyboardActions = KeyboardActions(onDone = onDone)

        // TextValidator.NotEmpty decides isValid, and both the text and that flag are forwarded to
        // the model on each change.
        AppOutlinedTextField(
            modifier = Modifier.padding(start = 10.dp, end = 19.dp, top = 24.dp),
            true,
            placeholder = R.string.name,
            value = state.itineraryName,
            onValueChange = { text, isValid ->
                model.performAction(ItineraryNameViewModel.Action.UpdateItineraryName(text, isValid))
            },
            validator = TextValidator.NotEmpty,
            errorMessage = helper.TextValidationErrorMessage.ItineraryNameEmpty,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = keyboardActions,
        )
        // Either branch takes the remaining height with weight 1, so the Next button stays pinned
        // to the bottom of the column whether or not the list is shown.
        if (state.appointmentIsListing && state.existingItineraries.isNotEmpty()) {
            DividerWithText(dividerText = R.string.or)
            Body1(text = stringResource(R.string.add_to_existing_itinerary), modifier = Modifier.padding(start = 12.dp, bottom = 41.dp));
            LazyColumn(Modifier.weight(1F)) {
                // Each itinerary is added as its own item without a key, so items are identified
                // by their position in the list.
                state.existingItineraries.forEach { existingItinerary ->
                    item {
                        // The cell reports the tapped itinerary's guid, which is wrapped in
                        // AddToItinerary.
                        ExistingItineraryCell(existingItinerary) { model.performAction(ItineraryNameViewModel.Action.AddToItinerary(it)) }
                    }
                }
            }
        } else {
            Spacer(modifier = Modifier.weight(1F))
        }

        // The model alone decides whether Next is enabled through isNextButtonEnabled.
        PrimaryButton(Modifier.fillMaxWidth().padding(8.dp),
            text = stringResource(R.string.wizard_next),
            enabled = state.isNextButtonEnabled,
            onClick = { model.performAction(ItineraryNameViewModel.Action.PressNext) })
    }
    // The indicator is emitted after the Column, as a sibling of it, in a box that is only as wide
    // as its parent and centers the spinner horizontally.
    if (state.showProgressIndicator) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}

@Composable
fun ExistingItineraryCell(itinerary: ShowingItinerary, onAddButtonClick: (UUID) -> Unit) {
    // The formatter is remembered so it is built once per cell; the pattern prints a short day
    // name and an unpadded month and day, such as "Tue 3/5".
    val dateFormatter = remember { DateTimeFormat.forPattern("EEE M/d") }
    Row(Modifier.fillMaxWidth().padding(start = 10.dp, end = 10.dp, bottom = 41.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = R.drawable.ic_event_black_24dp),
            contentDescription = "Calendar icon")
        Row(Modifier.weight(1F), verticalAlignment = Alignment.CenterVertically) {
            // weight 2 with fill = false lets the name use up to twice the caption's share but
            // shrink to its own width when it is short.
            FlowRow(Modifier.weight(2F, fill = false)) {
                Body1(
                    text = itinerary.name,
                    modifier = Modifier.padding(start = 12.dp, end = 11.dp))
            }

            // The date chip uses weight 1 with fill = false, so it keeps its natural width unless
            // space runs out.
            Caption(
                text = dateFormatter.print(itinerary.day.toDateTime()),
                modifier = Modifier
                    .background(colorResource(id = R.color.gray_background), shape = CircleShape)
                    .padding(horizontal = 6.dp, vertical = 2.dp)
                    .weight(1F, fill = false),
                color = colorResource(id = R.color.gray_350)
            )
        }
        // Tapping Add passes this itinerary's guid to the callback.
        TextButton(onClick = { onAddButtonClick(itinerary.guid) }) {
            Body1(text = stringResource(id = R.string.add))
        }
    }

}
