/*
 * Edits one availability rule through a Compose screen hosted in a fragment. User input from the
 * menu, back presses, dialogs and the screen itself becomes `performAction` calls on
 * `AvailabilityRuleViewModel`, and the screen redraws from its `state` flow. One-shot `effects`
 * and `contactsSectionEffects` are collected and turned into navigation, dialogs, toasts or the
 * contact picker. Results from the add-contact and advanced-notifications destinations come back
 * through the current back-stack entry's saved state and are forwarded as actions. The composables
 * at the end show either a two-tab pager for a new rule or one tab's sections for an existing
 * rule.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.BackHandler
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.zenribex.common.LocalSupportFragmentManager
import com.zenribex.common.contactpicker.ContactPickerActivity
import com.zenribex.core.getTintedDrawable
import com.zenribex.core.view.ZenribexTabbedViewPager
import com.zenribex.core.view.NetworkFailedDialog
import com.zenribex.showings.ShowingsActivity
import com.zenribex.showings.listings.contacts.AddNewContactResult
import com.zenribex.showings.listings.settings.access.ui.AccessDetailsScreen
import com.zenribex.showings.listings.settings.advancednotification.AdvancedNotificationsResult
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.AddContactSelected
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.ConfirmDiscard
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.DismissNetworkDialog
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.EditContact
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.PressBack
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.PrimaryContactSelected
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.RemoveContact
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.RemoveCurrentPrimaryContact
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.Save
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.SaveContact
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Action.UpdateAccessDetailsState
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Effect
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Effect.OpenAddEditContactScreen
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Effect.ShowLoading
import com.zenribex.showings.listings.settings.availability.availabilityrule.AvailabilityRuleViewModel.Effect.ShowToast
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface.Effect.LaunchContactPicker
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface.Effect.OpenHintVideo
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme
import dagger.hilt.android.AndroidEntryPoint
import android.content.res.Resources
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.zenribex.showings.listings.settings.access.summarysection.AccessDetailsSummary
import com.zenribex.showings.listings.settings.access.usecase.toAccessSummaryState

@AndroidEntryPoint
class AvailabilityRuleFragment : Hilt_AvailabilityRuleFragment() {

    /**
     * Back presses only send `PressBack` and report the press as handled. The screen leaves only
     * when a `NavigateBack` effect arrives, or after the discard dialog's confirm button sends
     * `ConfirmDiscard`.
     */
    override fun onBackPressed(): Boolean {
        viewModel.performAction(PressBack)
        return true
    }

    /**
     * The provider is bound to `viewLifecycleOwner` at RESUMED, so its items show only while the
     * view is resumed and are dropped when the view is destroyed. `viewLifecycleOwner` is usable
     * only once a view exists, which is why this is called from `onViewCreated`.
     */
    private fun setupMenuOptions() = (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
            menuInflater.inflate(R.menu.save_menu, menu)

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                // The action bar's home/up button is handled exactly like a back press, so unsaved
                // edits go through the same discard check.
                android.R.id.home -> {
                    viewModel.performAction(PressBack)
                    true
                }
                // Saving is a `Save` action only. Failures come back as `showNetworkErrorDialog`
                // in state, and success comes back as effects.
                R.id.menu_save -> {
                    viewModel.performAction(Save)
                    true
                }
                else -> false
            }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    /**
     * The view model is scoped to this fragment and created lazily on first access.
     */
    val viewModel: AvailabilityRuleViewModel by viewModels()

    /**
     * Registered in a property initializer so it runs while the fragment is constructed, which is
     * early enough for the Activity Result API's registration rule.
     */
    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // A cancelled picker (any code other than `RESULT_OK`) or a null parsed contact
                // sends no action, so the contact list stays unchanged.
                val contact = ContactPickerActivity.getResult(result.data)
                contact?.let {
                    viewModel.performAction(AddContactSelected(contact))
                }
            }
        }

    @ExperimentalAnimationApi
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            // Composables below can read the activity's support fragment manager through
            // `LocalSupportFragmentManager`.
            CompositionLocalProvider(
                LocalSupportFragmentManager provides requireActivity().supportFragmentManager
            ) {
                val state by viewModel.state.collectAsState()
                // The dialog is drawn while the state flag is true. Retry sends `Save` again, and
                // Cancel sends `DismissNetworkDialog`, so it closes only when the view model
                // clears the flag.
                if (state.showNetworkErrorDialog) {
                    NetworkFailedDialog(
                        R.string.your_showing_was_not_saved,
                        onRetry = { viewModel.performAction(Save) },
                        onCancel = { viewModel.performAction(DismissNetworkDialog) },
                    )
                }
                // System back inside the composition also sends `PressBack`. It is one of four
                // routes (override, menu home, dispatcher callback, this) that all send the same
                // action.
                BackHandler {
                    viewModel.performAction(PressBack)
                }
                // While this flag is set, the access editor replaces the whole rule screen, and
                // each edit goes back as `UpdateAccessDetailsState`. Its own network dialog is
                // turned off, so only the outer dialog above can appear.
                if (state.showAccessDetailsScreen) {
                    AppTheme {
                        Surface {
                            AccessDetailsScreen(
                                state.accessDetailsState,
                                false,
                                false,
                                showNetworkErrorDialog = false,
                                updateAccessDetailsState = {
                                    viewModel.performAction(
                                        UpdateAccessDetailsState(
                                            it
                                        )
                                    )
                                },
                            )
                        }
                    }
                } else {
                    // A new `AvailabilityActionHandler` wrapping the view model is built on every
                    // recomposition of this branch.
                    AvailabilityRuleScreen(
                        state = state,
                        actionHandler = AvailabilityActionHandler(viewModel)
                    )
                }
                // Keyed on the view model, so the collector starts once per composition and
                // restarts only if the instance changes. Each emitted string resource id becomes
                // the `ShowingsActivity` action bar title.
                LaunchedEffect(viewModel) {
                    viewModel.fragmentTitleRes.collect {
                        (requireActivity() as ShowingsActivity).supportActionBar?.title =
                            resources.getString(it)
                    }
                }
                LaunchedEffect(viewModel) {
                    // Effects are handled one at a time in the composition's coroutine, so they
                    // are acted on only while this composition is active.
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            Effect.NavigateBack -> {
                                findNavController().navigateUp()
                            }
                            // The Discard button sends `ConfirmDiscard`. Cancel just closes the
                            // dialog and leaves the edits in place.
                            Effect.ShowConfirmDiscardDialog -> {
                                AlertDialog.Builder(context)
                                    .setTitle(R.string.confirm_discard_changes)
                                    .setMessage(R.string.discard_changes_description)
                                    .setIcon(
                                        context.getTintedDrawable(
                                            com.stepstone.stepper.R.drawable.ms_vector_warning_24dp,
                                            R.color.pro_plus_yellow
                                        )
                                    )
                                    .setPositiveButton(R.string.discard) { _, _ ->
                                        viewModel.performAction(ConfirmDiscard)
                                    }
                                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                                        dialog.cancel()
                                    }
                                    .create()
                                    .show()
                            }
                            is ShowToast -> {
                                Toast.makeText(context, effect.message, Toast.LENGTH_SHORT).show()
                            }
                            // `ShowLoading` triggers nothing in this fragment.
                            ShowLoading -> {
                            }
                            is OpenAddEditContactScreen -> {
                                // The added, edited or removed contact returns through
                                // `add_new_contact_result_key`, which `onViewCreated` observes.
                                findNavController().navigate(
                                    AvailabilityRuleFragmentDirections.actionAvailabilityRuleFragmentToShowingsAddNewContactFragment(
                                        effect.input
                                    )
                                )
                            }
                        }
                    }
                }
                LaunchedEffect(viewModel) {
                    viewModel.contactsSectionEffects.collect { effect ->
                        when (effect) {
                            is ContactsSectionVMInterface.Effect.EditContact -> {
                                // A contact-section edit request is sent back to the view model as
                                // the rule's own `EditContact` action.
                                viewModel.performAction(EditContact(effect.contact))
                            }
                            LaunchContactPicker -> {
                                // The picker gets the agent's office id from `userManager`, or 0
                                // when agent details or office are null. Its result arrives in
                                // `contactPickerLauncher`.
                                contactPickerLauncher.launch(
                                    ContactPickerActivity.getIntent(
                                        context,
                                        userManager.myUserDetails.agentDetails?.office?.getMLSOfficeID()
                                            ?: 0
                                    )
                                )
                            }
                            is ContactsSectionVMInterface.Effect.NavigateToAdvancedNotificationScreen -> {
                                // The contact list is passed as an array navigation argument. The
                                // chosen primary contact returns through
                                // `advanced_notifications_result_key`.
                                findNavController().navigate(
                                    AvailabilityRuleFragmentDirections
                                        .actionAvailabilityRuleFragmentToShowingAdvancedNotificationsFragment(
                                            effect.contacts.toTypedArray()
                                        )
                                )
                            }
                            OpenHintVideo -> {
                                TODO()
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * The menu, the back callback and both result observers are all bound to `viewLifecycleOwner`,
     * so a recreated view registers them again without duplicates.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenuOptions()
        // The callback is enabled from construction (`true`), so while this view's lifecycle is
        // active it receives system back presses and sends `PressBack`.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.performAction(PressBack)
                }

            })
        // Results are removed once handled so they are not delivered again
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AddNewContactResult>(
            "add_new_contact_result_key"
        )?.observe(viewLifecycleOwner) { result ->
            if (result is AddNewContactResult.AddContact) {
                // Only `AddContact` and `RemoveContact` reach the view model. Any other result is
                // dropped but still removed below.
                viewModel.performAction(SaveContact(result))
            } else if (result is AddNewContactResult.RemoveContact) {
                viewModel.performAction(RemoveContact(result))
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AddNewContactResult>(
                "add_new_contact_result_key"
            )
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<AdvancedNotificationsResult>(
            "advanced_notifications_result_key"
        )?.observe(viewLifecycleOwner) { result ->
            if (result == AdvancedNotificationsResult.RemoveCurrentPrimary) {
                // `RemoveCurrentPrimary` is matched by equality, while `SaveNewPrimary` is matched
                // by type because it carries the new primary's id.
                viewModel.performAction(RemoveCurrentPrimaryContact)
            } else if (result is AdvancedNotificationsResult.SaveNewPrimary) {
                viewModel.performAction(PrimaryContactSelected(primaryContactId = result.newPrimaryId))
            }
            // Clearing the key keeps a stored result from replaying and sending the action again
            // when the LiveData is observed anew.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AdvancedNotificationsResult>(
                "advanced_notifications_result_key"
            )
        }
    }

}

/**
 * Renders the rule editor from state alone and reports changes through `actionHandler`.
 */
@Composable
@ExperimentalAnimationApi
internal fun AvailabilityRuleScreen(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    // The pager opens on the tab matching the rule's current availability.
    val initialTab: AvailabilityTab =
        if (state.isAvailable) AvailabilityTab.Available else AvailabilityTab.Unavailable

    AppTheme {
        Column {
            if (state.isNewRule) {
                // Switching tabs rewrites the rule's availability. For example, picking
                // Unavailable calls `toggleIsAvailable(false)`, and picking Available calls
                // `toggleIsAvailable(true)`.
                val onTabSelected: (AvailabilityTab) -> Unit =
                    { tab: AvailabilityTab ->
                        actionHandler.toggleIsAvailable(tab == AvailabilityTab.Available)
                    }

                // The pager starts on `initialTab` and asks the trailing lambda for each tab's
                // content, so both tabs draw from the same state.
                ZenribexTabbedViewPager(
                    initialTab = initialTab,
                    listener = onTabSelected
                ) { tab: AvailabilityTab ->
                    when (tab) {
                        AvailabilityTab.Available -> {
                            AvailableTabContent(state, actionHandler)
                        }
                        AvailabilityTab.Unavailable -> {
                            UnavailableTabContent(state, actionHandler)
                        }
                    }
                }
            } else {
                // An existing rule only shows the content of its own tab.
                if (state.isAvailable) {
                    AvailableTabContent(state, actionHandler)
                } else {
                    UnavailableTabContent(state, actionHandler)
                }
            }
        }
    }
}

/**
 * Lists the sections of an available rule in a fixed order: description, time slots, showing
 * length, method, confirmation, advance notice, access, contacts.
 */
@ExperimentalAnimationApi
@Composable
internal fun AvailableTabContent(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    // Resources come from the composition's context so the access summary can build its strings.
    val resources: Resources = LocalContext.current.resources
    // The access summary is always built with the warning turned off.
    val accessSectionState: AccessDetailsSummary.State =
        state.accessDetailsState
            .toAccessSummaryState(showWarning = false, resources = resources)

    LazyColumn {
        // Called directly in the list scope rather than inside an `item` block, unlike the
        // sections below.
        AvailableDescriptionItem(state, actionHandler)
        // Each section object is used as a receiver so its `Content()` draws inside one lazy item.
        item { with(AvailableTimeSlotsItem(state, actionHandler)) { Content() } }
        item { with(ShowingLengthItem(state, actionHandler)) { Content() } }
        item { with(ShowingMethodItem(state, actionHandler)) { Content() } }
        item { with(ConfirmationItem(state, actionHandler)) { Content() } }
        item { with(AdvanceNoticeItem(state, actionHandler)) { Content() } }
        // These sections are invoked as functions with the item scope `this`, not through
        // `Content()`.
        item { AvailableTabContentAccessItem(accessSectionState, actionHandler)(this) }
        item { AvailableTabContentContactsItem(state, actionHandler)(this) }
    }
}

/**
 * An unavailable rule shows only a description item and one content item.
 */
@ExperimentalAnimationApi
@Composable
internal fun UnavailableTabContent(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    LazyColumn {
        item { UnavailableTabDescriptionItem(state, actionHandler)(this) }
        item { UnavailableTabItemContent(state, actionHandler)(this) }
    }
}
