/*
 * Renders a Compose screen where the user decides whether showings already scheduled are kept or
 * cancelled, and forwards every user action to TurnOffShowingsViewModel through performAction. The
 * fragment collects the view model's State to draw the screen and collects its effects to navigate
 * back, scroll, show toasts and refresh the options menu. Scrolling to the notes field takes three
 * steps: the field stores its y position in scrollToPos, gaining focus sends a Scroll action, and
 * the Scroll effect animates scrollState to that stored position. The Done menu item also reads
 * the view model's state directly, each time the menu is prepared.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.BackPress
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.ClickCancelShowing
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.ClickKeepShowing
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.Done
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.OnCancelReasonSelected
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Action.UpdateCancelReason
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.InvalidateMenuOption
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.NavigateBack
import com.zenribex.showings.listings.settings.acceptshowingssection.turnoffshowings.TurnOffShowingsViewModel.Effect.ShowToast
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenribex.AppOutlinedTextField
import com.zenribex.common.ZenribexBlockingCircularProgressIndicator
import com.zenribex.common.ZenribexExposedDropDownRow
import com.zenribex.showings.common.ShowingCancelReason
import helper.TextValidationErrorMessage
import helper.TextValidator

@AndroidEntryPoint
class TurnOffShowingsFragment: Hilt_TurnOffShowingsFragment() {

    /**
     * Scoped to this fragment by viewModels(). Composition reads it and so does
     * onPrepareOptionsMenu, which reads state.value directly.
     */
    private val viewModel: TurnOffShowingsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        setContent {
            val scrollState = rememberScrollState()

            // Holds the notes field's last reported y offset in pixels. It is written on layout
            // and read only when a Scroll effect arrives, so it is plain remembered state and is
            // not tied to the current State.
            val scrollToPos = remember { mutableStateOf(0f) }

            // Each new State emitted by the view model recomposes this content.
            val state: TurnOffShowingsViewModel.State by viewModel.state.collectAsState()

            // Runs on every recomposition, so each state change makes onPrepareOptionsMenu
            // re-check isLoading and isCancelReasonExceedLimit for the Done item.
            requireActivity().invalidateOptionsMenu()
            AppTheme {
                Surface {
                    // updateScrollCoordinate is remembered with scrollToPos as its key, so every
                    // layout pass gets the same lambda instance and only writes the new offset
                    // into that state.
                    TurnOffShowingsScreen(
                        isCancelling = state.isCancelling,
                        isLoading = state.isLoading,
                        cancelReasonDropDownState = state.cancelReasonDropDownState,
                        onCancelReasonSelected = { viewModel.performAction(OnCancelReasonSelected(it)) },
                        cancelReason = state.cancelReason,
                        onClickKeepShowings = { viewModel.performAction(ClickKeepShowing) },
                        onClickCancelShowings = { viewModel.performAction(ClickCancelShowing) },
                        onUpdateReason = { viewModel.performAction(UpdateCancelReason(it)) },
                        doScroll = { viewModel.performAction(TurnOffShowingsViewModel.Action.Scroll) },
                        scrollState = scrollState,
                        updateScrollCoordinate = remember(scrollToPos) {
                            { newPos: Float ->
                                scrollToPos.value = newPos
                            }
                        }
                    )
                }
            }

            // Keyed on viewModel, so effects are collected once per view model instance rather
            // than once per recomposition. The collection is cancelled when this content leaves
            // composition.
            LaunchedEffect(viewModel) {
                // The Scroll effect reads scrollToPos when the effect is handled and rounds it for
                // animateScrollTo. For example, 812.6f scrolls to 813 px.
                viewModel.effects.collect { effect ->
                    when (effect) {
                        // The only call to navigateUp in this class, so both the toolbar Up button
                        // and Done navigate only once the view model emits NavigateBack.
                        NavigateBack -> findNavController().navigateUp()
                        is TurnOffShowingsViewModel.Effect.Scroll -> scrollState.animateScrollTo(scrollToPos.value.roundToInt())
                        is ShowToast -> Toast.makeText(
                            requireContext(),
                            effect.message,
                            Toast.LENGTH_LONG
                        ).show()
                        // Allows the view model to ask for a menu refresh when it has no State
                        // change that would cause a recomposition.
                        InvalidateMenuOption -> requireActivity().invalidateOptionsMenu()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.done_menu, menu)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Done is enabled only when no request is loading and the cancel reason is within its
        // limit. For example, isLoading=false and isCancelReasonExceedLimit=true leaves it
        // disabled.
        menu.findItem(R.id.menu_done).isEnabled = !viewModel.state.value.isLoading &&
                !viewModel.state.value.isCancelReasonExceedLimit
    }

    /**
     * Both handled items return true to mark the event consumed. Any other item goes to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        // The Up arrow is routed through the view model as BackPress instead of navigating here,
        // so the view model decides when NavigateBack is emitted.
        android.R.id.home -> {
            viewModel.performAction(BackPress)
            true
        }
        R.id.menu_done -> {
            viewModel.performAction(Done)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}

/**
 * Stateless: every value arrives as a parameter and every change goes back out through a callback.
 * The screen can therefore be driven by any state holder that supplies the same inputs.
 */
@Composable
fun TurnOffShowingsScreen(
    isCancelling: Boolean,
    isLoading: Boolean,
    cancelReasonDropDownState: TurnOffShowingsViewModel.CancelReasonDropDownState,
    onCancelReasonSelected: (ShowingCancelReason) -> Unit,
    cancelReason: String?,
    onClickKeepShowings: () -> Unit,
    onClickCancelShowings: () -> Unit,
    onUpdateReason: (String) -> Unit,
    doScroll: () -> Unit,
    scrollState: ScrollState,
    updateScrollCoordinate: (Float) -> Unit
) {
    // Scrolls with the fragment's scrollState, which the Scroll effect handler animates.
    Column(
        modifier = Modifier
            .padding(17.dp)
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        Column(modifier = Modifier.padding(start = 10.dp, end = 30.dp)) {
            Text(
                text = stringResource(id = R.string.you_may_have_future_showings_scheduled),
                color = colorResource(id = R.color.Black),
                fontSize = 15.sp
            )
            Text(
                text = stringResource(id = R.string.what_would_you_like_to_do_with_upcoming_showings),
                color = colorResource(id = R.color.gray_500),
                fontSize = 15.sp
            )
        }
        Spacer(modifier = Modifier.height(25.dp))
        // The two cards receive opposite isDarkButton values, so exactly one of them appears
        // selected according to isCancelling.
        TurnOffShowingsButton(
            img = R.drawable.ic_showing_keep,
            description = R.string.cd_keep_future_showings_image,
            text = R.string.any_preexisting_showings_will_be_kept,
            buttonText = R.string.keep_future_showings,
            isDarkButton = !isCancelling,
            onClick = onClickKeepShowings
        )
        Spacer(modifier = Modifier.height(12.dp))
        TurnOffShowingsButton(
            img = R.drawable.ic_showing_cancel,
            description = R.string.cd_cancel_future_showings_image,
            text = R.string.any_future_showings_will_be_canceled,
            buttonText = R.string.cancel_future_showings,
            isDarkButton = isCancelling,
            onClick = onClickCancelShowings
        )
        // The reason dropdown and notes field exist only while cancelling. Once hidden, the notes
        // field stops reporting its position, and scrollToPos keeps the last value it received.
        if (isCancelling) {
            Spacer(modifier = Modifier.height(16.dp))
            Column {
                Text(
                    text = stringResource(id = R.string.reason_for_cancellation),
                    fontWeight = FontWeight.Bold
                )
                Text(text = stringResource(id = R.string.we_will_send_this_to_the_showing_agent))
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Each option is labelled from its descriptionRes. The trailing content shows the
            // currently selected reason, which must not be null because its descriptionRes is read
            // directly.
            ZenribexExposedDropDownRow(
                modifier = Modifier
                    .height(64.dp)
                    .padding(start = 12.dp, end = 12.dp, bottom = 8.dp),
                title = stringResource(id = R.string.type),
                selectedOption = cancelReasonDropDownState.selectedCancelReason,
                options = cancelReasonDropDownState.reasonOptions,
                onOptionSelected = onCancelReasonSelected,
                optionStringMapper = { stringResource(id = it.descriptionRes) }
            ) {
                // Text shown in the collapsed row for the current selection.
                Text(text = stringResource(id = cancelReasonDropDownState.selectedCancelReason.descriptionRes))
            }
            Spacer(modifier = Modifier.height(11.dp))
            // positionInParent is measured against the scrolling Column, which puts it in the same
            // pixel space that animateScrollTo uses. A null cancelReason is shown as empty text,
            // and only the first argument of onValueChange is forwarded.
            AppOutlinedTextField(
                modifier = Modifier
                    .onGloballyPositioned { updateScrollCoordinate(it.positionInParent().y) }
                    .onFocusChanged {
                        // Only gaining focus triggers a scroll; losing focus is ignored.
                        if (it.isFocused) {
                            doScroll()
                        }
                    },
                placeholder = R.string.additional_cancellation_notes,
                label = R.string.additional_cancellation_notes,
                value = cancelReason ?: "",
                validator = TextValidator.TextLengthLimit,
                errorMessage = TextValidationErrorMessage.ExceedTextLengthLimit,
                onValueChange = { reason, _ -> onUpdateReason(reason) }
            )
        }
    }
    // Placed after the Column in the same parent so that it is drawn over the screen content while
    // isLoading is true.
    ZenribexBlockingCircularProgressIndicator(isShowing = isLoading)
}

/**
 * One selectable card: an image, an explanation, and a label styled as a button. isDarkButton
 * switches the three colours that mark the selected card.
 */
@Composable
private fun TurnOffShowingsButton(
    @DrawableRes img: Int,
    @StringRes description: Int,
    @StringRes text: Int,
    @StringRes buttonText: Int,
    isDarkButton: Boolean,
    onClick: () -> Unit
) {
    // The border of the selected card is charcoal_dark; the border of the other card is gray_500.
    val buttonRootColor = colorResource(id = if (isDarkButton) R.color.charcoal_dark else R.color.gray_500)
    // The inner label is filled only on the selected card and transparent on the other.
    val buttonInnerColor = colorResource(id = if (isDarkButton) R.color.charcoal_500 else R.color.transparent)
    // The label text is white on the filled background and charcoal_500 on the transparent one.
    val buttonTextColor = colorResource(id = if (isDarkButton) R.color.White else R.color.charcoal_500)
    // The whole bordered card handles the click, not just the inner label.
    Column(
        modifier = Modifier
            .border(1.dp, buttonRootColor, RoundedCornerShape(9.dp))
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 22.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = img),
                contentDescription = stringResource(id = description)
            )
            // The start padding separates the text from the image; SpaceBetween in the Row pushes
            // this column to the far side.
            Column(
                modifier = Modifier.padding(start = 18.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = text),
                    color = colorResource(id = R.color.gray_500),
                    fontSize = 15.sp
                )
                Spacer(modifier = Modifier.height(12.dp))
                // The outline is always charcoal_500 and keeps the same 4dp corners as the shape,
                // so only the fill and text colour differ between the two states.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, colorResource(id = R.color.charcoal_500), RoundedCornerShape(4.dp)),
                    shape = RoundedCornerShape(4.dp),
                    color = buttonInnerColor
                ) {
                    Text(
                        modifier = Modifier.padding(10.dp),
                        text = stringResource(id = buttonText),
                        color = buttonTextColor,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
