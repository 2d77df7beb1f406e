package com.zenribex.showings.listings.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp

import com.zenribex.common.ZenribexSection
import com.zenribex.core.view.ZenribexDivider
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsSection
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel
import com.zenribex.showings.listings.settings.access.summarysection.AccessSummarySection
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import com.zenribex.showings.listings.settings.availability.ui.ShowingAvailabilitySection
import com.zenribex.showings.listings.settings.confirmationtype.ShowingSettingsSection
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel
import com.zenribex.showings.listings.settings.contacts.ContactsSection
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSection
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel

/**
 * Settings screen: a scrolling stack of sections above a fixed bar holding the
 * accept-showing-requests toggle.
 */
@Composable
private fun ShowingsSettingScreen(
    viewModel: ShowingsSettingsViewModel,
    scrollState: ScrollState,
    updateAccessDetailsScrollPosition: (Float) -> Unit,
    showingsSettingsSectionViewModel: ShowingsSettingsSectionViewModel,
    contactsSectionViewModel: ContactsSectionViewModel,
    mainAvailabilitySectionViewModel: MainAvailabilitySectionViewModel,
    instructionsSectionViewModel: ShowingInstructionsSectionViewModel,
    acceptShowingsRequestsSectionViewModel: AcceptShowingsRequestsSectionViewModel,
    accessSummarySectionViewModel: MainAccessSummarySectionViewModel,
) {
    // Each collected flow recomposes this screen when it emits. The section view models that are
    // passed whole are read by their own sections instead.
    val state by viewModel.state.collectAsState()
    val acceptShowingsRequestsState by acceptShowingsRequestsSectionViewModel.state.collectAsState()
    val accessSummaryState by accessSummarySectionViewModel.state.collectAsState()
    val contactsState by contactsSectionViewModel.state.collectAsState()
    Column {
        // weight(1f) gives the scrolling area only the height left after the divider and toggle
        // are measured, so those two stay pinned at the bottom.
        Column(modifier = Modifier
            .verticalScroll(scrollState)
            .weight(1f)) {
            ListingInfoSection(state.listingInfoSectionState)
            ZenribexSection(
                "Showing Settings",
                applyDefaultPadding = true
            ) {
                ShowingSettingsSection(viewModel, showingsSettingsSectionViewModel)
            }
            Spacer(modifier = Modifier.height(8.dp))
            ContactsSection(
                state = contactsState,
                onAddContactClick = { contactsSectionViewModel.handleAction(ContactsSectionViewModel.Action.ClickAddContact) },
                onContactRowClick = {
                    contactsSectionViewModel.handleAction(
                        ContactsSectionViewModel.Action.ClickContactRow(
                            contactId = it
                        )
                    )
                },
                onVideoClick = { contactsSectionViewModel.handleAction(ContactsSectionViewModel.Action.ClickPlayVideo) },
                onAdvancedNotificationsButtonClick = { contactsSectionViewModel.handleAction(ContactsSectionViewModel.Action.ClickAdvancedNotificationButton) }
            )
            Spacer(modifier = Modifier.height(8.dp))
            ShowingAvailabilitySection(viewModel = mainAvailabilitySectionViewModel)
            Spacer(modifier = Modifier.height(8.dp))
            // Keyed on the callback so the lambda, and with it the positioning modifier, is not
            // rebuilt on every recomposition while the callback is unchanged.
            val onGloballyPositioned = remember(updateAccessDetailsScrollPosition) {
                { coordinates: LayoutCoordinates ->
                    updateAccessDetailsScrollPosition(
                        coordinates.positionInParent().y
                    )
                }
            }
            // The click goes to the screen view model, not to the access summary view model that
            // supplies the state.
            AccessSummarySection(accessSummaryState, Modifier.onGloballyPositioned(onGloballyPositioned)) {
                viewModel.onAction(ShowingsSettings.Action.ClickAccessDetails)
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The click on instructions is handled by the screen view model, like access details
            // above.
            ShowingInstructionsSection(
                viewModel = instructionsSectionViewModel,
                onInstructionsClicked = {viewModel.onAction(ShowingsSettings.Action.ClickInstructions) }
            )
        }
        // Outside the scrolling Column, so this and the toggle below never scroll away.
        ZenribexDivider()
        AcceptShowingRequestsSection(
            isChecked = acceptShowingsRequestsState.isAcceptingRequests,
            onCheckedChange = {
                acceptShowingsRequestsSectionViewModel.performAction(
                    AcceptShowingsRequestsSectionViewModel.Action.OnCheckedChange(
                        it
                    )
                )
            },
            onBookingAppLinkClick = { acceptShowingsRequestsSectionViewModel.performAction(AcceptShowingsRequestsSectionViewModel.Action.ClickGetBookingsLink) },
        )
    }
}
