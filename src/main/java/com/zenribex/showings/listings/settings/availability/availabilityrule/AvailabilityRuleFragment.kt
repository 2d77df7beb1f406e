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

    override fun onBackPressed(): Boolean {
        viewModel.performAction(PressBack)
        return true
    }

    private fun setupMenuOptions() = (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) =
            menuInflater.inflate(R.menu.save_menu, menu)

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
            when (menuItem.itemId) {
                android.R.id.home -> {
                    viewModel.performAction(PressBack)
                    true
                }
                R.id.menu_save -> {
                    viewModel.performAction(Save)
                    true
                }
                else -> false
            }
    }, viewLifecycleOwner, Lifecycle.State.RESUMED)

    val viewModel: AvailabilityRuleViewModel by viewModels()

    private val contactPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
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
            CompositionLocalProvider(
                LocalSupportFragmentManager provides requireActivity().supportFragmentManager
            ) {
                val state by viewModel.state.collectAsState()
                if (state.showNetworkErrorDialog) {
                    NetworkFailedDialog(
                        R.string.your_showing_was_not_saved,
                        onRetry = { viewModel.performAction(Save) },
                        onCancel = { viewModel.performAction(DismissNetworkDialog) },
                    )
                }
                BackHandler {
                    viewModel.performAction(PressBack)
                }
                if (state.showAccessDetailsScreen) {
                    AppTheme {
                        Surface {
                            AccessDetailsScreen(
                                state.accessDetailsState,
                                false,
                                false,
                                onStateChanged = {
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
                    AvailabilityRuleScreen(
                        state = state,
                        actionHandler = AvailabilityActionHandler(viewModel)
                    )
                }
                LaunchedEffect(viewModel) {
                    viewModel.fragmentTitleRes.collect {
                        (requireActivity() as ShowingsActivity).supportActionBar?.title =
                            resources.getString(it)
                    }
                }
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect { effect ->
                        when (effect) {
                            Effect.NavigateBack -> {
                                findNavController().navigateUp()
                            }
                            Effect.ShowConfirmDiscardDialog -> {
                                AlertDialog.Builder(context)
                                    .setTitle(R.string.confirm_discard_changes)
                                    .setMessage(R.string.discard_changes_description)
                                    .setIcon(
                                        getTintedDrawable(
                                            context,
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
                            ShowLoading -> {
                            }
                            is OpenAddEditContactScreen -> {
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
                                viewModel.performAction(EditContact(effect.contact))
                            }
                            LaunchContactPicker -> {
                                contactPickerLauncher.launch(
                                    ContactPickerActivity.getIntent(
                                        context,
                                        userManager.myUserDetails.agentDetails?.office?.getMLSOfficeID()
                                            ?: 0
                                    )
                                )
                            }
                            is ContactsSectionVMInterface.Effect.NavigateToAdvancedNotificationScreen -> {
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMenuOptions()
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
                viewModel.performAction(RemoveCurrentPrimaryContact)
            } else if (result is AdvancedNotificationsResult.SaveNewPrimary) {
                viewModel.performAction(PrimaryContactSelected(contactId = result.newPrimaryId))
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<AdvancedNotificationsResult>(
                "advanced_notifications_result_key"
            )
        }
    }

}

@Composable
@ExperimentalAnimationApi
internal fun AvailabilityRuleScreen(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    // The pager opens on the tab matching the rule's current availability.
    val initialTab: AvailabilityTab =
        if (state.isAvailable()) AvailabilityTab.Available else AvailabilityTab.Unavailable

    AppTheme {
        Column {
            if (state.isNewRule()) {
                val onTabSelected: (Any) -> Unit =
                    { tab: Any ->
                        when (tab) {
                            is AvailabilityTab -> actionHandler.onAvailabilityTabSelected(tab)
                        }
                    }

                ZenribexTabbedViewPager(
                    selectedTab = initialTab,
                    onTabSelected = onTabSelected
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
                if (state.isAvailable()) {
                    AvailableTabContent(state, actionHandler)
                } else {
                    UnavailableTabContent(state, actionHandler)
                }
            }
        }
    }
}

@ExperimentalAnimationApi
@Composable
private fun AvailableTabContent(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    val resources: Resources = LocalContext.current.resources
    val accessSectionState: AccessDetailsSummary.State =
        state.accessDetailsState
            .toAccessSummaryState(isListingOwner = false, resources = resources)

    LazyColumn {
        item {
            val ruleSelectedBy: RadioButtonGroup.SelectedButton =
                remember {
                    RadioButtonGroup.SelectedButton.SELECTED
                }
            val repeat: Repeat =
                remember(key1 = state.repeat) {
                    state.repeat
                }
            val destination: AvailabilityListDestination =
                remember(key1 = repeat) {
                    if (repeat is Repeat.Custom) {
                        AvailabilityListDestination.CustomRepeat
                    } else {
                        AvailabilityListDestination.Repeat
                    }
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_repeat,
                tileTitle = repeat.toString(),
                radioButtonGroup = {
                    ZenribexRadioButtonGroup(
                        selectedButton = ruleSelectedBy,
                        selectionTitle = stringResource(R.string.screen_selected_by),
                        deselectionTitle = stringResource(R.string.screen_select_by)
                    ) { selectedButton: RadioButtonGroup.SelectedButton ->
                        actionHandler.onRuleSelectedBy(selectedButton)
                    }
                }
            ) {
                actionHandler.onRepeatClicked(destination)
            }
        }
        item {
            Divider()
        }
        item {
            val showingDuration: Int =
                remember(key1 = state.showingDuration) {
                    state.showingDuration
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_duration,
                tileTitle =
                    if (showingDuration == NOT_SET) {
                        stringResource(R.string.screen_set_showing_duration)
                    } else {
                        state.durationText.string
                    }
            ) {
                actionHandler.onDurationNavigate()
            }
        }
        item {
            val arrivalWindowSelected: Boolean =
                remember(key1 = state.arrivalWindow) {
                    state.arrivalWindow is ArrivalWindow.Selected
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_arrival_window,
                tileTitle =
                    if (arrivalWindowSelected) {
                        state.arrivalText.string
                    } else {
                        stringResource(R.string.screen_set_arrival_leeway)
                    },
                radioButtonGroup = {
                    ZenribexRadioButtonGroup(
                        selectedButton =
                            if (arrivalWindowSelected) {
                                RadioButtonGroup.SelectedButton.SELECTED
                            } else {
                                RadioButtonGroup.SelectedButton.DESELECTED
                            },
                        selectionTitle = stringResource(R.string.screen_selected_by),
                        deselectionTitle = stringResource(R.string.screen_select_by)
                    ) { _: RadioButtonGroup.SelectedButton ->
                        actionHandler.toArrivalWindowOptions()
                    }
                }
            ) {
                actionHandler.toArrivalWindowOptions()
            }
        }
        item {
            val destination: AvailabilityListDestination =
                remember(key1 = state.bufferTimes) {
                    if (state.bufferTimes.before.getTimeInMillis() ==
                        0 ||
                        state.bufferTimes.after.getTimeInMillis() == 0
                    ) {
                        AvailabilityListDestination.SetBuffer
                    } else {
                        AvailabilityListDestination.BufferOptions
                    }
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_buffer,
                tileTitle =
                    if (destination == AvailabilityListDestination.SetBuffer) {
                        stringResource(R.string.screen_set_buffer)
                    } else {
                        state.bufferText.string
                    }
            ) {
                actionHandler.onBufferRuleClicked(destinationType = destination)
            }
        }
        item {
            val immediateAvailabilityEnabled: Boolean =
                remember(key1 = state.immediateAvailability) {
                    state.immediateAvailability is ImmediateAvailabilityValue.Enabled
                }
            val immediateAvailabilitySummary: String =
                remember(
                    key1 = state.immediateAvailabilityTimeMsText,
                    key2 = immediateAvailabilityEnabled
                ) {
                    if (immediateAvailabilityEnabled) {
                        state.immediateAvailabilityTimeMsText.string
                    } else {
                        ""
                    }
                }
            val onImmediateAvailabilitySwitched: (Boolean) -> Unit =
                remember(actionHandler) {
                    { isChecked: Boolean -> actionHandler.onImmediateAvailabilitySwitched(isChecked) }
                }

            AvailabilityRuleMenuCellView(
                labelText = stringResource(id = R.string.screen_immediate_availability),
                detailLabelText = immediateAvailabilitySummary,
                toggleValue = immediateAvailabilityEnabled,
                topDivider = true,
                bottomDivider = true,
                onToggle = onImmediateAvailabilitySwitched
            )
            DescriptionText(textStringRes = R.string.text_immediate_availability_description)
        }
        item {
            val maxReservationsEnabled: Boolean =
                remember(key1 = state.maxReservationsPerDay) {
                    state.maxReservationsPerDay is ReservationsLimitData.Enabled
                }

            AvailabilityRuleSwitchView(
                label = stringResource(id = R.string.screen_max_reservations_per_day),
                switchValue = maxReservationsEnabled,
                onToggle = actionHandler::onMaxReservationsSwitched
            )
            DescriptionText(textStringRes = R.string.text_max_reservations_description)
        }
        item {
            val showingLimitsEnabled: Boolean =
                remember(key1 = state.showingLimits) {
                    state.showingLimits.enabled
                }

            AvailabilityRuleSwitchView(
                label = stringResource(id = R.string.screen_showing_limits),
                switchValue = showingLimitsEnabled,
                onToggle = actionHandler::onShowingLimitsSwitched
            )
            DescriptionText(textStringRes = R.string.text_showing_limits_description)
        }
        item {
            val repsSelectedBy: RadioButtonGroup.SelectedButton =
                remember {
                    RadioButtonGroup.SelectedButton.SELECTED
                }
            // Without any access information the user is sent to add it first.
            val accessDetailsListDestination: AvailabilityListDestination =
                remember(accessSectionState) {
                    if (accessSectionState is AccessDetailsSummary.State.NoAccess ||
                        accessSectionState is AccessDetailsSummary.State.NoKeyAndAccess
                    ) {
                        AvailabilityListDestination.AddAccessDetails
                    } else {
                        AvailabilityListDestination.AccessDetails
                    }
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_lock_2,
                tileTitle = stringResource(id = R.string.screen_access_details),
                radioButtonGroup = {
                    ZenribexRadioButtonGroup(
                        selectedButton = repsSelectedBy,
                        selectionTitle = stringResource(R.string.screen_selected_by),
                        deselectionTitle = stringResource(R.string.screen_select_by)
                    ) { _: RadioButtonGroup.SelectedButton ->
                        actionHandler.onAccessDetailsSelectedBy(true)
                    }
                }
            ) {
                actionHandler.onAccess(destinationType = accessDetailsListDestination)
            }
            DescriptionText(textStringRes = R.string.text_access_details_description)
        }
    }
}

@ExperimentalAnimationApi
@Composable
private fun UnavailableTabContent(
    state: AvailabilityRuleViewModel.State,
    actionHandler: AvailabilityActionHandler
) {
    LazyColumn {
        item {
            val context = LocalContext.current
            val destination: AvailabilityListDestination =
                remember(key1 = state.showingDate) {
                    if (state.showingDate.checkIfBlank()) {
                        AvailabilityListDestination.AddTime
                    } else {
                        AvailabilityListDestination.ShowingTime
                    }
                }
            val cellText: String =
                remember(
                    key1 = state.showingDate,
                    key2 = state.showingTimes,
                    key3 = state.showingTimeString
                ) {
                    if (destination == AvailabilityListDestination.ShowingTime) {
                        String.format(
                            context.getString(R.string.screen_showing_time_set),
                            state.showingDate,
                            state.showingTimeString
                        )
                    } else {
                        context.getString(R.string.screen_showing_time_not_set)
                    }
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_calendar,
                tileTitle = cellText
            ) {
                actionHandler.onAddTimes(destinationType = destination)
            }
        }
        item {
            DescriptionText(textStringRes = R.string.text_showing_time_description)
        }
        item {
            val context = LocalContext.current
            val destination: AvailabilityListDestination =
                remember(key1 = state.availabilityWindow) {
                    if (state.availabilityWindow is AvailabilityWindowValue.Selected) {
                        AvailabilityListDestination.AvailableTime
                    } else {
                        AvailabilityListDestination.UnavailableTimes
                    }
                }
            val cellText: String =
                remember(key1 = state.availabilityWindow) {
                    if (destination == AvailabilityListDestination.AvailableTime) {
                        String.format(
                            context.getString(R.string.screen_availability_window_set),
                            state.dateTime,
                            state.availabilityWindowTimesString
                        )
                    } else {
                        context.getString(R.string.screen_availability_window_not_set)
                    }
                }

            AvailabilityRuleTile(
                icon = R.drawable.ic_calendar,
                tileTitle = cellText
            ) {
                actionHandler.onSetAvailableTime(destinationType = destination)
            }
            DescriptionText(textStringRes = R.string.text_availability_window_description)
        }
    }
}
