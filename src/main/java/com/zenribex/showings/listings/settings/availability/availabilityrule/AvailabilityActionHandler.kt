/*
 * Turns each availability-rule user gesture into one AvailabilityRuleViewModel action and hands it
 * to performAction, so callers never build action objects themselves. The handler keeps no state
 * beyond the view model reference and does not check or change any argument. Ordering, validation
 * and state updates all happen inside performAction. Contact gestures take a two-level path: a
 * ContactsSectionVMInterface action is wrapped in NavigateFromContactsSection, so the rule view
 * model decides how to route it.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import com.zenribex.common.models.TimeOfDay
import com.zenribex.showings.listings.settings.AdvanceNoticeType
import com.zenribex.showings.listings.settings.AvailableTimeRepeatFrequency
import com.zenribex.showings.listings.settings.ConfirmationType
import com.zenribex.showings.listings.settings.ShowingMethod
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.models.ShowingLength
import java.time.DayOfWeek

/**
 * Screen-agnostic action handler for availability rule actions.
 *
 * Forwards each user action to [AvailabilityRuleViewModel.performAction].
 */
class AvailabilityActionHandler(
    private val viewModel: AvailabilityRuleViewModel,
) {
    // Scheduling actions
    fun toggleIsAvailable(isAvailable: Boolean) {
        // The handler never reads the current state, so the caller must supply the new value
        // itself.
        viewModel.performAction(AvailabilityRuleViewModel.Action.ToggleIsAvailable(isAvailable))
    }

    fun updateDescription(description: String) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.UpdateDescription(description))
    }

    fun selectStartDate(startDate: Long) {
        // The Long passes through unchanged, and this method applies no range check of its own.
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectStartDate(startDate))
    }

    fun selectStartTime(startTime: TimeOfDay) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectStartTime(startTime))
    }

    fun selectEndTime(endTime: TimeOfDay) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectEndTime(endTime))
    }

    fun toggleAllDay(isAllDay: Boolean) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.ToggleAllDay(isAllDay))
    }

    fun selectRepeatFrequency(frequency: AvailableTimeRepeatFrequency) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectRepeatFrequency(frequency))
    }

    fun toggleDay(day: DayOfWeek) {
        // Sends ToggleRepeatedDay with only the day and no on/off flag, so the view model decides
        // that day's resulting state.
        viewModel.performAction(AvailabilityRuleViewModel.Action.ToggleRepeatedDay(day))
    }

    fun selectRepeatUntilDate(repeatUntilDate: Long) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectRepeatUntilDate(repeatUntilDate))
    }

    // ContactsSection navigation (delegate to nested component VM action)
    fun clickAddContact() {
        // The action does not go straight to a contacts view model; it is nested inside
        // NavigateFromContactsSection, so the rule view model receives it first.
        viewModel.performAction(
            AvailabilityRuleViewModel.Action.NavigateFromContactsSection(
                ContactsSectionVMInterface.Action.ClickAddContact,
            ),
        )
    }

    fun clickContactRow(participantId: Long) {
        // participantId is forwarded untouched inside ClickContactRow.
        viewModel.performAction(
            AvailabilityRuleViewModel.Action.NavigateFromContactsSection(
                ContactsSectionVMInterface.Action.ClickContactRow(participantId),
            ),
        )
    }

    fun clickPlayVideo() {
        viewModel.performAction(
            AvailabilityRuleViewModel.Action.NavigateFromContactsSection(
                ContactsSectionVMInterface.Action.ClickPlayVideo,
            ),
        )
    }

    fun clickAdvancedNotification() {
        // The action it sends is named ClickAdvancedNotificationButton, which differs from this
        // method's name.
        viewModel.performAction(
            AvailabilityRuleViewModel.Action.NavigateFromContactsSection(
                ContactsSectionVMInterface.Action.ClickAdvancedNotificationButton,
            ),
        )
    }

    // Notice and confirmation actions
    fun selectShowingLength(showingLength: ShowingLength) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectShowingLength(showingLength))
    }

    fun toggleAllowOverlap(isAllowed: Boolean) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.ToggleAllowOverlap(isAllowed))
    }

    fun selectAdvanceNoticeLength(length: Int) {
        // The length and the notice type arrive as two separate actions, in whatever order the
        // caller sends them, so the view model sees one updated before the other.
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectAdvanceNoticeLength(length))
    }

    fun selectAdvanceNoticeType(type: AdvanceNoticeType) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectAdvanceNoticeType(type))
    }

    fun selectConfirmationType(type: ConfirmationType) {
        // Sends SelectShowingConfirmationType, whose name differs from this method's.
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectShowingConfirmationType(type))
    }

    fun selectShowingMethod(method: ShowingMethod) {
        viewModel.performAction(AvailabilityRuleViewModel.Action.SelectShowingMethod(method))
    }

    fun clickAccessDetails() {
        // Unlike the other click methods that take no arguments, this one sends its action
        // directly rather than through NavigateFromContactsSection.
        viewModel.performAction(AvailabilityRuleViewModel.Action.ClickAccessDetails)
    }
}
