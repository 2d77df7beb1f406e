package com.zenribex.showings.listings.settings.availability.availabilityrule

import android.content.res.Resources

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

import com.zenribex.R
import com.zenribex.showings.listings.settings.access.summarysection.AccessDetailsSummary
import com.zenribex.showings.listings.settings.access.usecase.toAccessSummaryState
import com.zenribex.theme.AppTheme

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
