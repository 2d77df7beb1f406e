/*
 * Maps each one-off effect from the showing report view model to a side effect on the host
 * fragment: a long toast, a dialer or email intent, an activity launch with extras, or a
 * navigation-graph action. emit is called once per effect by the collecting coroutine, so effects
 * are handled one at a time in arrival order. Context and resources come from the compose view,
 * while activity starts, requireContext, requireActivity and nav-controller lookups go through the
 * fragment, and the require calls throw if the fragment is detached when an effect arrives.
 */
package com.zenribex.showings.listings

import android.content.Intent
import android.net.Uri
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController

import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.agent.view.IntentFactory
import com.zenribex.messaging.ActivityMessages
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState

import kotlinx.coroutines.flow.FlowCollector

    /**
     * Turns one-off effects of the showing report into navigation, intents and toasts.
     */
    internal class ShowingReportEffectCollector(
        private val fragment: ShowingListingFragment,
        private val thisApply: ComposeView,
    ) : FlowCollector<ShowingReportViewModel.Effect> {
        /**
         * Dispatches on the effect type; each branch starts one intent, navigation action or toast
         * and then returns.
         */
        override suspend fun emit(value: ShowingReportViewModel.Effect) {
            when (value) {
                is ShowingReportViewModel.Effect.ShowToast ->
                    Toast.makeText(thisApply.context, value.text, Toast.LENGTH_LONG).show()

                is ShowingReportViewModel.Effect.CallPhoneNumber -> {
                    // ACTION_DIAL with a tel URI opens the dialer with the number filled in but
                    // does not place the call; for example, the number 5550100 becomes
                    // tel:5550100, inserted as given with no escaping.
                    val uri = Uri.parse("tel:${value.number}")
                    fragment.startActivity(Intent(Intent.ACTION_DIAL, uri))
                }

                is ShowingReportViewModel.Effect.SendEmail -> {
                    // The email intent for the effect's address is built by IntentFactory and
                    // started from the fragment.
                    fragment.startActivity(IntentFactory.getEmailIntent(value.email))
                }

                is ShowingReportViewModel.Effect.SendZenribexMessage -> {
                    // Opens the agents conversation screen with a draft text prefilled; the draft
                    // is resolved to a string from the compose view's resources at the moment the
                    // effect is handled.
                    val intent = Intent(
                        fragment.requireContext(),
                        ActivityStartConversationAgents::class.java
                    )
                    intent.putExtra(
                        ActivityStartConversationAbstract.TEXT,
                        value.draftTextResData.buildString(
                            thisApply.resources
                        )
                    )
                    fragment.startActivity(intent)
                }

                is ShowingReportViewModel.Effect.NavigateToCampaignPOS -> {
                    // The listing's property address item becomes the POS listing data, passed
                    // together with the effect's promo parameters as the UTMs.
                    fragment.startActivity(
                        CampaignPOSActivity.getIntent(
                            context = thisApply.context,
                            posData = value.listing.propertyAddressItem.run {
                                CampaignPOSActivity.POSData.Listing(
                                    possibleListing = this
                                )
                            },
                            utms = value.promoParams
                        )
                    )
                }

                is ShowingReportViewModel.Effect.NavigateToGmbPOS -> {
                    // Each promo field is passed as its own argument, alongside the requested
                    // features.
                    fragment.startActivity(
                        GmbOrderSummaryActivity.getIntent(
                            thisApply.context,
                            campaign = value.promoParams.campaign,
                            term = value.promoParams.term,
                            source = value.promoParams.source,
                            content = value.promoParams.content,
                            salesUserId = value.promoParams.salesUserId,
                            features = value.features
                        )
                    )
                }

                is ShowingReportViewModel.Effect.NavigateToConversation -> {
                    // The extras carry the conversation item, the numeric value of the view source
                    // and whether the conversation is new.
                    val intent = Intent(thisApply.context, ActivityMessages::class.java).apply {
                        putExtra("hs_conversation_item", value.conversationItem)
                        putExtra("view_source", value.viewSource.sourceNumber)
                        putExtra(ActivityStartConversationAbstract.IS_NEW, value.isNew)
                    }
                    fragment.startActivity(intent)
                }

                is ShowingReportViewModel.Effect.NavigateToDeclineShowing -> {
                    // Navigates within the fragment's graph to the cancel screen for this
                    // reservation, passing the listing, the start time, true and the
                    // showings-report source type.
                    val action =
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingCancelFragment(
                            value.reservationId,
                            value.startDateTime,
                            value.listing,
                            true,
                            ShowingsSourceType.ShowingsReport
                        )
                    fragment.findNavController().navigate(action)
                }

                is ShowingReportViewModel.Effect.NavigateToShowingDetails -> {
                    // Navigates to the details screen for the listing and reservation, with the
                    // showings-report source value as the source argument.
                    val action =
                        ShowingListingFragmentDirections.actionShowingListingFragmentToShowingDetailsFragment(
                            value.listing,
                            value.reservationId,
                            ShowingsSourceType.ShowingsReport.source
                        )
                    fragment.findNavController().navigate(action)
                }

                is ShowingReportViewModel.Effect.NavigateToWhosViewedMyListing -> {
                    // A missing listing id is sent as 0; the listing is cast to
                    // HasListingHeaderInfo, which throws ClassCastException if the effect's
                    // listing does not implement it.
                    val intent = WhoViewedActivity.getIntent(
                        thisApply.context,
                        WhoViewedState.WhoViewedMyListing(
                            listingId = value.listing.listingId ?: 0,
                            address = value.listing.fullStreetAddress,
                            hasListingHeaderInfo = value.listing as HasListingHeaderInfo,
                        ),
                        promoParams = value.promoParams
                    )
                    fragment.startActivity(intent)
                }

                ShowingReportViewModel.Effect.NavigateBack -> {
                    // navigateUp returns false when there is no destination to go up to, such as
                    // at the graph's start; the host activity is then finished so back still
                    // leaves the screen.
                    val navController = fragment.findNavController()
                    if (!navController.navigateUp()) {
                        fragment.requireActivity().finish()
                    }
                }
            }
        }
    }
