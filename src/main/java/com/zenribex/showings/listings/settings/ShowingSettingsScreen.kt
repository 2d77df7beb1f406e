/*
 * Builds the listing's showing settings screen from several section composables, each driven by
 * its own view model. The states of four of those view models are collected here and passed down,
 * while the other sections take their view model directly. Every tap is turned into an action
 * object and sent to the owning view model's performAction. The sections sit in a scrolling
 * column, with the accept-requests section pinned below it. The access summary section reports its
 * vertical offset through a callback so the caller can scroll to it with the same scrollState.
 */
package com.zenribex.showings.listings.settings

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.unit.dp

import com.zenribex.common.AppDivider
import com.zenribex.common.ZenribexSection
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingRequestsSection
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel
import com.zenribex.showings.listings.settings.access.summarysection.AccessSummarySection
import com.zenribex.showings.listings.settings.access.summarysection.MainAccessSummarySectionViewModel
import com.zenribex.showings.listings.settings.availability.mainavailability.MainAvailabilitySectionViewModel
import com.zenribex.showings.listings.settings.availability.ui.ShowingAvailabilitySection
import com.zenribex.showings.listings.settings.confirmationtype.ShowingSettingsSection
import com.zenribex.showings.listings.settings.confirmationtype.ShowingsSettingsSectionViewModel
import com.zenribex.showings.listings.settings.contacts.ContactsSection
import com.zenribex.showings.listings.settings.contacts.ContactsSectionVMInterface
import com.zenribex.showings.listings.settings.contacts.ContactsSectionViewModel
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSection
import com.zenribex.showings.listings.settings.showinginstructionssection.ShowingInstructionsSectionViewModel

/**
 * The caller owns scrollState and receives the access summary offset, so scrolling to that section
 * happens outside this composable.
 */
@Composable
internal fun ShowingsSettingScreen(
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
    // Each collectAsState call subscribes for as long as this composable is in composition. A new
    // emission recomposes the screen with the latest value.
    val state by viewModel.state.collectAsState()

    val acceptShowingRequestState by acceptShowingsRequestsSectionViewModel.state.collectAsState()

    val accessSummarySectionState by accessSummarySectionViewModel.state.collectAsState()

    val contactsSectionState by contactsSectionViewModel.state.collectAsState()

    // The outer column holds the scrolling area on top and the fixed divider and accept section
    // below it.
    Column (
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) makes Compose measure the unweighted divider and accept section first and
        // give this column only the remaining height. That bounded height lets verticalScroll
        // scroll, and keeps the bottom section on screen however long the content grows.
        Column (
            modifier = Modifier
                .verticalScroll(scrollState)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only this section reads from the main screen state. The others use their own view
            // models.
            ListingInfoSection(
                state = state.listingInfoSectionState
            )

            ZenribexSection(
                title = "Showing Settings",
            ) {
                ShowingSettingsSection(
                    mainViewModel = viewModel,
                    viewModel = showingsSettingsSectionViewModel,
                )
            }

            // A fixed 8 dp gap separates each pair of neighbouring sections below the settings
            // section.
            Spacer(modifier = Modifier.height(8.dp))

            // Each click wraps a ContactsSectionVMInterface action in NavigateFromContactsSection.
            // The contacts view model can then handle every contacts click through one action
            // type. clickContactRow forwards the row argument unchanged.
            ContactsSection(
                state = contactsSectionState,
                clickAddContact = {
                    contactsSectionViewModel.performAction(
                        ContactsSectionViewModel.Action.NavigateFromContactsSection(
                            ContactsSectionVMInterface.Action.ClickAddContact
                        )
                    )
                },
                clickContactRow = {
                    contactsSectionViewModel.performAction(
                        ContactsSectionViewModel.Action.NavigateFromContactsSection(
                            ContactsSectionVMInterface.Action.ClickContactRow(it)
                        )
                    )
                },
                clickPlayVideo = {
                    contactsSectionViewModel.performAction(
                        ContactsSectionViewModel.Action.NavigateFromContactsSection(
                            ContactsSectionVMInterface.Action.ClickPlayVideo
                        )
                    )
                },
                clickAdvancedNotification = {
                    contactsSectionViewModel.performAction(
                        ContactsSectionViewModel.Action.NavigateFromContactsSection(
                            ContactsSectionVMInterface.Action.ClickAdvancedNotificationButton
                        )
                    )
                },
            )

            Spacer(modifier = Modifier.height(8.dp))

            ShowingAvailabilitySection(
                viewModel = mainAvailabilitySectionViewModel,
            )

            Spacer(modifier = Modifier.height(8.dp))

            // remember keyed on the callback keeps one lambda instance across recompositions, so
            // the onGloballyPositioned modifier below stays the same. A new lambda is built only
            // when the caller passes a different function.
            val onPositionInParentChanges = remember(updateAccessDetailsScrollPosition) {
                { coord: LayoutCoordinates ->
                    val yOffsetOfSectionInParentContainer = coord.positionInParent().y
                    // positionInParent is measured against the scrolling column's content rather
                    // than the viewport, so the value is a pixel offset within the scroll content.
                    // For example, a section starting 1200 px down the content reports 1200f,
                    // whatever the current scroll is. onGloballyPositioned can fire after many
                    // layouts, so the caller may receive the same offset repeatedly.
                    updateAccessDetailsScrollPosition(yOffsetOfSectionInParentContainer)
                }
            }

            AccessSummarySection(
                state = accessSummarySectionState,
                modifier = Modifier.onGloballyPositioned(onPositionInParentChanges)
            ) {
                // The trailing lambda is the section's click handler, and it sends the request to
                // open access details to the main view model rather than the section's own view
                // model.
                viewModel.performAction(
                    ShowingsSettings.Action.ClickAccessDetails,
                )
            }

            Spacer(modifier = Modifier.height(8.dp))

            ShowingInstructionsSection(
                viewModel = instructionsSectionViewModel
            ) {
                // Instruction clicks likewise go to the main view model, while the section's
                // display is driven by instructionsSectionViewModel.
                viewModel.performAction(
                    action = ShowingsSettings.Action.ClickInstructions
                )
            }
        }
        // The divider and accept section are children of the outer column, so they are not
        // scrolled.
        AppDivider()
        //Keep this at the bottom, this will show the accept showing request section at all times!
        AcceptShowingRequestsSection(
            isAcceptingRequests = acceptShowingRequestState.isAcceptingRequests,
            onCheckedChange = {
                acceptShowingsRequestsSectionViewModel.performAction(
                    AcceptShowingsRequestsSectionViewModel.Action.OnCheckedChange(it)
                )
            }
        ){
            // The trailing lambda handles the get-bookings-link click, separately from the toggle
            // handled by onCheckedChange.
            acceptShowingsRequestsSectionViewModel.performAction(
                AcceptShowingsRequestsSectionViewModel.Action.ClickGetBookingsLink
            )
        }
    }
}
