/*
 * Lets the user edit two text fields for a showing, agent-only instructions and public
 * instructions, plus the fragment that hosts the screen. The screen only reads the view model's
 * state and turns every input into a performAction call: typing, back presses, dialog buttons and
 * the save menu item. The fragment puts the screen in a ComposeView and collects one-off effects
 * to navigate up or show a toast. It also adds a save menu whose item, together with the toolbar
 * home button, feeds the same actions as the screen.
 */
package com.zenribex.showings.listings.settings.instructions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.AppOutlinedTextField
import com.zenribex.core.view.NetworkFailedDialog
import com.zenribex.shared_res.R
import com.zenribex.showings.ui.ShowingsDiscardDialog
import com.zenribex.showings.ui.ShowingsTitleAndSubtitle

/**
 * Has no local state: every visible value comes from the view model state, and every change goes
 * back through performAction, so the view model is the single source of truth.
 */
@Composable
private fun ShowingInstructionsAndNotesScreen(
    model: ShowingInstructionsAndNotesViewModel
) {
    // Each new state emission recomposes the screen, so dialogs and field text follow the view
    // model directly.
    val state by model.state.collectAsState()
    val scrollState = rememberScrollState()

    // Intercepts system back so the view model decides what happens, for example showing the
    // discard dialog. Leaving the screen happens only when the NavigateBack effect arrives.
    BackHandler {
        model.performAction(ShowingInstructionsAndNotesViewModel.Action.BackPress)
    }

    // The spinner is drawn alongside the form rather than replacing it, so the fields stay
    // composed while loading.
    if (state.isLoading) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }

    if (state.showNetworkErrorDialog) {
        // Retry sends SaveInstructions again, the same action used by the menu and the discard
        // dialog's save button.
        NetworkFailedDialog(
            errorMessage = R.string.your_showing_was_not_saved,
            onRetry = { model.performAction(ShowingInstructionsAndNotesViewModel.Action.SaveInstructions) },
            onCancel = { model.performAction(ShowingInstructionsAndNotesViewModel.Action.DismissNetworkDialog) }
        )
    }

    // The vertical scroll keeps both fields reachable when long text or a small screen pushes the
    // content past the viewport.
    Column(
        modifier = Modifier
            .padding(14.dp)
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowingsTitleAndSubtitle(
            title = R.string.agent_only_instructions,
            subtitle = R.string.this_will_be_sent_to_the_showing_agent
        )

        Spacer(modifier = Modifier.height(13.dp))

        // The placeholder comes from the com.zenribex R class, while the other strings here use
        // shared_res R.
        AppOutlinedTextField(
            placeholder = com.zenribex.R.string.agent_only_instructions_hint,
            value = state.agentOnlyInstructions,
            onValueChange = { text, _ ->
                model.performAction(
                    ShowingInstructionsAndNotesViewModel.Action.UpdateAgentInformation(text)
                )
            }
        )

        Spacer(modifier = Modifier.height(34.dp))

        ShowingsTitleAndSubtitle(
            title = R.string.public_instructions,
            subtitle = R.string.this_will_be_available_to_agent_and_client
        )

        Spacer(modifier = Modifier.height(13.dp))

        AppOutlinedTextField(
            placeholder = R.string.public_instructions_hint,
            value = state.publicInstructions,
            onValueChange = { text, _ ->
                model.performAction(
                    ShowingInstructionsAndNotesViewModel.Action.UpdatePublicInstructions(text)
                )
            },
        )
        // Save, Dismiss and Discard each map to a distinct action. isSavable is fixed to true, so
        // the save option is always offered here.
        if (state.showDiscardDialog) {
            ShowingsDiscardDialog(
                isSavable = true,
                onDismiss = {
                    model.performAction(
                        ShowingInstructionsAndNotesViewModel.Action.DismissDialog
                    )
                },
                onSave = {
                    model.performAction(
                        ShowingInstructionsAndNotesViewModel.Action.SaveInstructions
                    )
                },
                onDiscard = {
                    model.performAction(
                        ShowingInstructionsAndNotesViewModel.Action.ConfirmDiscardChanges
                    )
                }
            )
        }
    }
}

@AndroidEntryPoint
class ShowingInstructionsAndNotesFragment : Hilt_ShowingInstructionsAndNotesFragment() {

    /**
     * Scoped to this fragment by viewModels(), so state and effects survive configuration changes
     * while the fragment stays on the back stack.
     */
    private val viewModel: ShowingInstructionsAndNotesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the save item would not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme { ShowingInstructionsAndNotesScreen(viewModel) }
                // Keyed on the view model, so collection starts once when the content enters
                // composition and is cancelled when the view is disposed. Effects emitted while no
                // collector is active depend on how the view model buffers them.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            ShowingInstructionsAndNotesViewModel.Effect.NavigateBack -> findNavController().navigateUp()
                            is ShowingInstructionsAndNotesViewModel.Effect.ShowToast ->
                                Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
    }

    /**
     * Both handled items return true to consume the event. Home is routed to BackPress so the
     * toolbar up button follows the same discard check as system back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            viewModel.performAction(ShowingInstructionsAndNotesViewModel.Action.SaveInstructions)
            true
        }
        android.R.id.home -> {
            viewModel.performAction(ShowingInstructionsAndNotesViewModel.Action.BackPress)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
