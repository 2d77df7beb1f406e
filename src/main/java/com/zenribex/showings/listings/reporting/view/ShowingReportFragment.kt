/*
 * Builds the showing report screen in Compose: a fragment hosts a ComposeView with a tab row over
 * a horizontal pager, one page per ReportFragmentTab, and the tabs and pages share one pager
 * state. The report content lays out listing info, a snapshot and activity graphs from the view
 * model's state flow, and sends user taps back as Actions. A LaunchedEffect collects the view
 * model's one-off Effects and turns each one into an activity launch. The action bar title set in
 * onCreate comes from the listing in the navigation arguments.
 */
package com.zenribex.showings.listings.reporting.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.zenribex.showings.listings.reporting.ShowingReportViewModel
import com.zenribex.showings.listings.settings.ListingInfoSection
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.zenribex.core.ZenribexTheme
import com.zenribex.core.view.AutoSizeSingleLineText
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.messaging.ActivityStartConversationAbstract
import com.zenribex.messaging.ActivityStartConversationAgents
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryActivity
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import com.zenribex.user.whoviewed.view.WhoViewedState
import dagger.hilt.android.AndroidEntryPoint
import java.util.EnumSet
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Composable
private fun ShowingReportFragmentContent(viewModel: ShowingReportViewModel) {

    // Collecting the state flow as Compose state makes every new state recompose the sections
    // below, and each click callback maps to exactly one ShowingReportViewModel.Action passed to
    // performAction.
    val state by viewModel.state.collectAsState()

    LazyColumn(
        modifier = Modifier
            .background(Color.White)
            .fillMaxSize()
    ) {
        // Each section is a single lazy item, fed by its own slice of the same state object.
        item { ListingInfoSection(state.listingInfoSectionState) }
        item {
            ShowingSnapshotSection(
                stateLce = state.showingSnapshotSectionState,
                onShareActivityClicked = {
                    viewModel.performAction(
                        ShowingReportViewModel.Action.ClickShareWithSeller)
                }
            )
        }
        item {
            // The legend callbacks wrap the clicked legend value in a toggle action, so the view
            // model decides which graph lines are drawn.
            ShowingActivitySection(
                showingsGraphState = state.showingsOverTimeGraphState,
                listingViewsGraphState = state.listingViewsGraphState,
                onShowingsLegendClicked = {
                    viewModel.performAction(ShowingReportViewModel.Action.ToggleTourTypeGraphLine(it))
                },
                onListingsLegendClicked = {
                    viewModel.performAction(ShowingReportViewModel.Action.ToggleUserTypeGraphLine(it))
                },
                onWhosViewedClicked = {
                    viewModel.performAction(ShowingReportViewModel.Action.ClickWhosViewed)
                },
                onPromoteListingClicked = {
                    viewModel.performAction(ShowingReportViewModel.Action.ClickPromoteListing)
                }
            )
        }
    }
}

@Composable
private fun ShowingSettingsContent() {

}

/**
 * Hilt injects through the generated base class, and the view model comes from the fragment-scoped
 * viewModels delegate.
 */
@AndroidEntryPoint
class ShowingReportFragment : Hilt_ShowingReportFragment() {
	private val args: ShowingReportFragmentArgs by navArgs()
	/**
	 * Lazy, so the navigation args are read only on first use, after the fragment has its
	 * arguments.
	 */
	private val listing: PropertyAddressItemDelegate by lazy { args.selectedListing }
	internal val viewModel: ShowingReportViewModel by viewModels()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		(context as? AppCompatActivity)?.apply {
			// If the context is not an AppCompatActivity or has no action bar, the title is left
			// unchanged.
			supportActionBar?.setTitle(listing.headerTitleString)
		}
	}

	/**
	 * Returns a ComposeView in place of an inflated layout, and all of the UI is built in
	 * setContent.
	 */
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	) =
		ComposeView(requireContext()).apply {
			setContent {
				ZenribexTheme() {
					// Sorting by position makes list index equal tab position (Report 0, Settings
					// 1), which the tab row's selectedTabIndex and the pager's page numbers both
					// rely on; remember keeps the list across recompositions.
					val tabs = remember {
						EnumSet.allOf(ReportFragmentTab::class.java)
							.sortedWith { a, b -> compareValues(a.position, b.position) }
					}
					// The pager starts on the Report page, position 0.
					val pagerState = rememberPagerState(ReportFragmentTab.Report.position)
					val coroutineScope = rememberCoroutineScope()

					Column(
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						// The highlighted tab follows the pager's current page, so a swipe also
						// moves the tab selection.
						TabRow(
							selectedTabIndex = pagerState.currentPage,
							backgroundColor = MaterialTheme.colors.surface,
							contentColor = MaterialTheme.colors.primary,
						) {
							tabs.forEach { tab ->
								val isSelected = pagerState.currentPage == tab.position
								// A click starts an animated scroll in the composition's coroutine
								// scope, and the pager's new currentPage then updates isSelected.
								Tab(
									selected = isSelected,
									onClick = { coroutineScope.launch { pagerState.animateScrollToPage(tab.position) } }
								) {
									Box(contentAlignment = Alignment.Center) {
										Text( // Invisible placeholder to lock in the Tab sizes
											text = " ",
											modifier = Modifier
												.alpha(0f)
												.padding(16.dp),
											textAlign = TextAlign.Center,
										)

										// Drawn over the invisible placeholder in the same Box,
										// with the primary colour marking the selected tab and
										// black the others.
										AutoSizeSingleLineText(
											text = stringResource(tab.titleRes),
											modifier = Modifier.padding(16.dp),
											color = if (isSelected) MaterialTheme.colors.primary else Color.Black,
											textAlign = TextAlign.Center,
										)
									}
								}
							}
						}
						// Each page looks up the tab whose position equals the page index; first
						// throws if none matches, but with positions 0 and 1 and a count of 2,
						// pages 0 and 1 each find a tab.
						HorizontalPager(
							count = tabs.size,
							state = pagerState,
							verticalAlignment = Alignment.Top,
						) { page ->
							when (tabs.first { it.position == page }) {
								ReportFragmentTab.Report -> {
									ShowingReportContent(viewModel)
								}
								ReportFragmentTab.Settings -> {
									ShowingSettingsContent()
								}
								else -> {
								}
							}
						}
					}
				}

				// Handle one-off navigation effects from the view model
				LaunchedEffect(viewModel) {
					// Keyed on the view model, so collection starts once, is cancelled when the
					// composition leaves, and restarts only for a different view model instance.
					viewModel.effects.collect { effect ->
						when (effect) {
							is ShowingReportViewModel.Effect.SendZenribexMessage -> {
								// The draft message text is built from the effect's resource data
								// with the fragment's resources when the effect arrives.
								startActivity(
									Intent(requireContext(), ActivityStartConversationAgents::class.java)
										.putExtra(ActivityStartConversationAbstract.TEXT, effect.draftTextResData.buildString(resources))
								)
							}

							is ShowingReportViewModel.Effect.NavigateToCampaignPOS -> {
								// Wraps the effect's property address item as listing data for the
								// campaign screen and passes the promo params through unchanged.
								startActivity(
									CampaignPOSActivity.getIntent(
										context,
										CampaignPOSActivity.POSData.Listing(effect.listing.propertyAddressItem),
										effect.promoParams,
									)
								)
							}

							is ShowingReportViewModel.Effect.NavigateToGmbPOS -> {
								// Unpacks the promo params field by field, together with the
								// effect's features, into the order summary intent.
								startActivity(
									GmbOrderSummaryActivity.getIntent(
										context,
										effect.promoParams.campaign,
										effect.promoParams.term,
										effect.promoParams.source,
										effect.promoParams.content,
										effect.promoParams.salesUserId,
										effect.features,
									)
								)
							}

							is ShowingReportViewModel.Effect.NavigateToWhosViewedMyListing -> {
								// A null listingId falls back to 0, and the full listing and promo
								// params go along to the who-viewed screen.
								startActivity(
									WhoViewedActivity.getIntent(
										context,
										WhoViewedState.WhoViewedMyListing(
											effect.listing.listingId ?: 0,
											effect.listing.fullStreetAddress,
											effect.listing
										),
										effect.promoParams
									)
								)
							}

							else -> { }
						}
					}
				}
			}
		}
}
