/*
 * Renders and hosts an editing screen for a showing's extra settings. It has four Compose
 * sections: showing method radio rows, showing detail checkboxes, showing type switches with an
 * expandable type list, and feedback survey options. Every control reads one state snapshot
 * collected from the view model and reports user input back as actions or through toggle handlers
 * built from the model. The fragment supplies the Compose content and turns one-shot effects into
 * toasts. It observes LiveData events to navigate up, open the survey preview or ask about
 * discarding changes. System back, the toolbar up arrow and the save menu item all become view
 * model actions, so the view model decides what happens next.
 */
package com.zenribex.showings.listings.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.core.event.EventObserver
import com.zenribex.theme.AppTheme
import com.zenribex.core.fragment.HsFragment
import com.zenribex.di.AggregatorEntryPoint
import javax.inject.Inject
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.CheckBoxRow
import com.zenribex.RadioButtonRow
import com.zenribex.common.ZenribexSection
import com.zenribex.common.ZenribexSwitchRow
import com.zenribex.core.view.NetworkFailedDialog
import com.zenribex.shared_res.R

/**
 * Holds no UI state of its own apart from the scroll position, so the screen is rebuilt entirely
 * from view model state on each recomposition. The opt-in covers the AnimatedVisibility used for
 * the showing types list.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
private fun AdditionalSettingsScreen(model: ShowingAdditionalSettingsViewModel) {
    // Collecting the state flow recomposes the screen whenever the view model emits a new
    // snapshot; `by` unwraps it so each field read sees the latest value.
    val state by model.state.collectAsState()

    // The dialog is drawn as long as the flag stays true, so it only disappears once the view
    // model clears it. Retry re-sends SaveSettings and Cancel sends DismissNetworkDialog instead
    // of closing the dialog here.
    if (state.showNetworkErrorDialog) {
        NetworkFailedDialog(
            errorMessage = R.string.your_showing_was_not_saved,
            onRetry =
            {
                model.performAction(ShowingAdditionalSettingsViewModel.Action.SaveSettings)
            },
            onCancel =
            {
                model.performAction(ShowingAdditionalSettingsViewModel.Action.DismissNetworkDialog)
            },
        )
    }

    // The outer column scrolls because the four sections plus the conditional rows can exceed the
    // screen height. rememberScrollState keeps the offset across recompositions.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        ZenribexSection(title = stringResource(id = R.string.showing_method)) {
            Column {
                // Each radio row reads its own field. On click, the current checked value goes
                // into the toggle helper, and the handler it returns is invoked at once.
                val isChecked = state.isFieldChecked(ShowingAdditionalSettingsViewModel.Field.InPersonOnly)
                RadioButtonRow(
                    selected = isChecked,
                    onClick =
                    {
                        InPersonToggle(model, isChecked)()
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    content = { InPersonLabel(this@Column)() },
                )
                Spacer(modifier = Modifier.height(24.dp))
                val inPersonVirtualId = ShowingAdditionalSettingsViewModel.Field.InPersonVirtual
                val isDualChecked = state.isFieldChecked(inPersonVirtualId)
                RadioButtonRow(
                    selected = isDualChecked,
                    onClick =
                    {
                        InPersonOrVirtualToggle(model, isDualChecked)()
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    content = { InPersonAndVirtualLabel(this@Column)() },
                )
                Spacer(modifier = Modifier.height(24.dp))
                val virtualOnlyId = ShowingAdditionalSettingsViewModel.Field.VirtualOnly
                val virtualOnlyChecked = state.isFieldChecked(virtualOnlyId)
                RadioButtonRow(
                    selected = virtualOnlyChecked,
                    onClick =
                    {
                        VirtualOnlyToggle(model, virtualOnlyChecked)()
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    content = { VirtualLabel(this@Column)() },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        ZenribexSection(title = stringResource(id = R.string.showing_details)) {
            Column {
                val propertyOccupiedId = ShowingAdditionalSettingsViewModel.Field.PropertyIsOccupied
                // Checkbox rows pass the new checked value `it` into a handler built from the
                // model. The radio rows above pass the current value instead.
                CheckBoxRow(
                    checked = state.isFieldChecked(propertyOccupiedId),
                    onCheckedChange =
                    {
                        PropertyIsOccupiedToggle(model)(it)
                    },
                    content = { PropertyIsOccupiedLabel(this@Column)() },
                    modifier = Modifier.padding(start = 16.dp),
                )

                Spacer(modifier = Modifier.height(24.dp))
                val spanishAgentId = ShowingAdditionalSettingsViewModel.Field.RequireSpanishSpeakingAgent
                CheckBoxRow(
                    checked = state.isFieldChecked(spanishAgentId),
                    onCheckedChange =
                    {
                        RequireSpanishSpeakingAgentToggle(model)(it)
                    },
                    content = { RequireSpanishSpeakingAgentLabel(this@Column)() },
                    modifier = Modifier.padding(start = 16.dp),
                )

                Spacer(modifier = Modifier.height(24.dp))
                val listingAgentId = ShowingAdditionalSettingsViewModel.Field.ListingAgentAccompanied
                CheckBoxRow(
                    checked = state.isFieldChecked(listingAgentId),
                    onCheckedChange =
                    {
                        ListingAgentAccompaniedToggle(model)(it)
                    },
                    content = { ListingAgentAccompaniedLabel(this@Column)() },
                    modifier = Modifier.padding(start = 16.dp),
                )

                Spacer(modifier = Modifier.height(24.dp))
                val shareDetailsId = ShowingAdditionalSettingsViewModel.Field.ShareShowingAgentDetailsWithOwnerOccupant
                CheckBoxRow(
                    checked = state.isFieldChecked(shareDetailsId),
                    onCheckedChange =
                    {
                        ShareShowingAgentDetailsToggle(model)(it)
                    },
                    content = { ShareShowingAgentDetailsLabel(this@Column)() },
                    modifier = Modifier.padding(start = 16.dp),
                )

                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        ZenribexSection(title = stringResource(id = R.string.showing_types)) {
            Column {
                val allowAllId = ShowingAdditionalSettingsViewModel.Field.AllowAllShowingTypes
                // The two showing type switches read separate fields, AllowAllShowingTypes and
                // AllowSelectShowingTypes. Any rule linking them lives in the handlers and the
                // view model, not in this layout.
                ZenribexSwitchRow(
                    checked = state.isFieldChecked(allowAllId),
                    onCheckedChange =
                    {
                        AllowAllShowingTypesToggle(model)(it)
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    content = { with(this@Column) { AllowAllShowingTypesCaption() } },
                )

                Spacer(modifier = Modifier.height(24.dp))
                val allowSelectId = ShowingAdditionalSettingsViewModel.Field.AllowSelectShowingTypes
                ZenribexSwitchRow(
                    checked = state.isFieldChecked(allowSelectId),
                    onCheckedChange =
                    {
                        AllowSelectShowingTypesToggle(model)(it)
                    },
                    modifier = Modifier.padding(start = 16.dp),
                    content = { with(this@Column) { AllowSelectShowingTypesCaption() } },
                )
                // The type list animates in and out with the AllowSelectShowingTypes switch. It
                // receives its own collected state object and the model, so it can read and change
                // individual types itself.
                AnimatedVisibility(
                    visible = state.isFieldChecked(allowSelectId),
                    modifier = Modifier.padding(start = 16.dp),
                    content = { ShowingTypesColumn(model.state.collectAsState(), model) },
                )
                Spacer(modifier = Modifier.height(16.dp))
            }
        }

        Spacer(modifier = Modifier.height(16.dp))
        ZenribexSection(title = stringResource(id = R.string.feedback_survey_settings)) {
            Column {
                val surveyAfterShowingId = ShowingAdditionalSettingsViewModel.Field.SendFeedbackSurveyAfterShowing
                CheckBoxRow(
                    checked = state.isFieldChecked(surveyAfterShowingId),
                    onCheckedChange =
                    {
                        SendFeedbackSurveyToggle(model)(it)
                    },
                    content = { with(this@Column) { SendFeedbackSurveyCaption() } },
                    modifier = Modifier.padding(start = 16.dp),
                )

                // The click handler is built from the model; the actual screen change happens in
                // the fragment when openSurveyPreviewEvent fires.
                TextButton(
                    onClick = PreviewSurveyClick(model),
                    modifier = Modifier.padding(start = 12.dp),
                    contentPadding = PaddingValues(horizontal = 4.dp),
                ) {
                    // The button label comes from a shared composable lambda that is given the
                    // button's row scope.
                    ComposableLambdas.ShowingAdditionalSettingsFragmentKt.previewSurveyButtonContent(this)
                }
                Spacer(modifier = Modifier.height(24.dp))
                // The auto-send option is only composed while sending a survey after the showing
                // is on. Hiding the row does not change its field in state here.
                if (state.shouldSendSurveyAfterShowing) {
                    val automaticallySendId = ShowingAdditionalSettingsViewModel.Field.AutomaticallySendFeedbackToSeller
                    CheckBoxRow(
                        checked = state.isFieldChecked(automaticallySendId),
                        onCheckedChange =
                        {
                            AutomaticallySendFeedbackToggle(model)(it)
                        },
                        content = { AutomaticallySendFeedbackCaption(this@Column)() },
                        modifier = Modifier.padding(start = 16.dp),
                    )
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Hosts the screen in a ComposeView and wires platform input (back, toolbar, menu) and view model
 * events to navigation and dialogs.
 */
class ShowingAdditionalSettingsFragment : HsFragment() {

    /**
     * Must be set by inject before viewModel is first read. Reading this lateinit field too early
     * throws.
     */
    @Inject
    lateinit var factory: ShowingAdditionalSettingsViewModel.Factory

    /**
     * Scoped to this fragment and created lazily with the injected factory on first access, so the
     * same instance survives configuration changes.
     */
    private val viewModel: ShowingAdditionalSettingsViewModel by viewModels { factory }

    override fun inject(component: AggregatorEntryPoint) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, and the save item never appears.
        setHasOptionsMenu(true)
    }

    /**
     * Builds the UI in Compose rather than inflating a layout. The theme wraps only the screen,
     * while effect collection runs alongside it in the same composition.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme { AdditionalSettingsScreen(viewModel) }
                // Keyed on viewModel, the collector starts when the content enters composition and
                // is cancelled when it leaves. It restarts only if the instance changes.
                LaunchedEffect(viewModel) {
                    // Each ShowError effect becomes a short toast with the text the view model
                    // supplied.
                    viewModel.effect.collect { effect ->
                        when (effect) {
                            is ShowingAdditionalSettingsViewModel.Effect.ShowError ->
                                Toast.makeText(requireContext(), effect.errorText, Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and registered again with a new view instead of piling up.
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
        // Navigates with the generated directions action to the survey preview fragment.
        viewModel.openSurveyPreviewEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                ShowingAdditionalSettingsFragmentDirections.actionShowingAdditionalSettingsFragmentToShowingPreviewSurveyFragment()
            )
        })
        // Confirming sends ConfirmDiscardChanges and leaves the outcome to the view model. Cancel
        // only closes the dialog and sends nothing.
        viewModel.showDiscardDialogEvent.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.confirm_discard_changes)
                .setMessage(R.string.discard_changes_description)
                .setPositiveButton(R.string.discard) { _, _ ->
                    viewModel.performAction(ShowingAdditionalSettingsViewModel.Action.ConfirmDiscardChanges)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .show()
        })
        // An enabled callback takes over system back for as long as the view exists. The default
        // pop never runs directly, so leaving the screen depends on the view model answering
        // through the events observed above.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.performAction(ShowingAdditionalSettingsViewModel.Action.BackPress)
            }
        })
    }

    /**
     * Adds the save item from save_menu on top of whatever the superclass contributes.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.save_menu, menu)
    }

    /**
     * Returning true marks the item as handled; any other item falls through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.menu_save -> {
            viewModel.performAction(ShowingAdditionalSettingsViewModel.Action.SaveSettings)
            true
        }
        // The toolbar up arrow goes through the same BackPress action as system back, so both
        // paths share the same unsaved-changes handling.
        android.R.id.home -> {
            viewModel.performAction(ShowingAdditionalSettingsViewModel.Action.BackPress)
            true
        }
        else -> super.onOptionsItemSelected(item)
    }
}
