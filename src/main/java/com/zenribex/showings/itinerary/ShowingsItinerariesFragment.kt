/*
 * Shows a user's showing itineraries as a Compose screen hosted in a fragment that sits inside a
 * parent showings-center fragment. The fragment reloads the list on every resume, sends user input
 * to ShowingsItinerariesViewModel as actions, and turns the view model's one-off effects into
 * navigation, dialer intents, menu refreshes or closing the activity. The screen reads the view
 * model's state and picks one of three bodies: the AlException view, an empty state with a video
 * and a create button, or sectioned upcoming and past lists. The options menu shows Edit or Done
 * from the view model's edit-mode flag, and InvalidateMenuOption is what makes it recompute.
 */
package com.zenribex.showings.itinerary

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.material.Surface
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.zenribex.shared_res.R
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.backend.repo.ListShowingsRepository
import com.zenribex.showings.center.ShowingsCenterFragmentDirections
import com.zenribex.showings.center.ShowingsCenterViewModel
import com.zenribex.theme.AppTheme
import com.zenribex.util.nonExhaustive
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.ExoPlayer
import com.zenribex.SecondaryButton
import com.zenribex.core.activity.LceSection
import com.zenribex.core.view.VideoPlayer
import com.zenribex.showings.backend.service.ListItinerariesRequestState
import com.zenribex.showings.center.ShowingsCenterPosition
import com.zenribex.showings.itinerary.ShowingsItinerariesViewModel.Action
import com.zenribex.showings.itinerary.models.AllShowingItinerary
import com.zenribex.showings.ui.ContactSupportSection
import unnamed.PrimaryButton

@AndroidEntryPoint
class ShowingsItinerariesFragment : Hilt_ShowingsItinerariesFragment() {

    @Inject
    lateinit var repo: ListShowingsRepository

    /**
     * Scoped to this fragment, so the itinerary state lives as long as the fragment and not the
     * activity.
     */
    val viewModel: ShowingsItinerariesViewModel by viewModels()
    /**
     * Resolved against the parent fragment's store, so this screen shares the same
     * ShowingsCenterViewModel instance as its parent; the empty state reads its selectedTab from
     * here.
     */
    val parentViewModel: ShowingsCenterViewModel by viewModels(ownerProducer = { requireParentFragment() })

    companion object {
        // Builds the fragment with no arguments; everything it shows comes from the view models.
        fun newInstance(): Fragment {
            return ShowingsItinerariesFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The whole UI is a single ComposeView, so the view hierarchy has no XML layout, only the
        // options menu comes from resources.
        return ComposeView(requireContext()).also { composeView ->
            composeView.setContent {
                Surface {
                    AppTheme {
                        ShowingsItinerariesScreen(viewModel = viewModel, parentViewModel = parentViewModel)
                    }
                }

                // back closes the whole activity
                BackHandler { requireActivity().finish() }

                // Keyed on viewModel, so a single collector runs for as long as this content stays
                // composed; effects emitted while nothing is collecting are not handled here.
                LaunchedEffect(viewModel) {
                    viewModel.effects.collect {
                        when (it) {
                            is ShowingsItinerariesViewModel.Effect.NavigateToCreateItinerary -> {
                                // Opens the create screen with the clicked itinerary attached as
                                // selectedItinerary in the navigation arguments.
                                findNavController().navigate(ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToCreateItineraryFragment().apply { selectedItinerary = it.itinerary })
                            }
                            is ShowingsItinerariesViewModel.Effect.NavigateToCancelItinerary -> {
                                // Tags the cancel screen with CancelItinerary and the
                                // MyItineraries source so the destination knows what is being
                                // cancelled and where the request came from.
                                findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToShowingCancelFragment(CancelType.CancelItinerary, ShowingsSourceType.MyItineraries)
                                        .apply { selectedItinerary = it.itinerary }
                                )
                            }
                            is ShowingsItinerariesViewModel.Effect.NavigateToItinerary -> {
                                findNavController().navigate(
                                    ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToItineraryDetailsFragment(ShowingsSourceType.MyItineraries)
                                        .apply { selectedItinerary = it.itinerary }
                                )
                            }
                            // ACTION_DIAL only opens the dialer with the support number filled in
                            // from the string resource; the user still has to place the call, so
                            // no call permission is involved.
                            ShowingsItinerariesViewModel.Effect.NavigatePhoneCall -> {
                                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${composeView.context.getString(R.string.contact_support_phone_number)}")))
                            }
                            // Makes the system call onPrepareOptionsMenu again, which is the only
                            // way the Edit/Done visibility follows a change in edit mode or in the
                            // loaded content.
                            ShowingsItinerariesViewModel.Effect.InvalidateMenuOption -> { requireActivity().invalidateOptionsMenu() }
                            ShowingsItinerariesViewModel.Effect.NavigateBack -> requireActivity().finish()
                            is ShowingsItinerariesViewModel.Effect.NavigateToAddShowingToItinerary -> {
                                // Uses the same create-itinerary destination as
                                // NavigateToCreateItinerary, telling the two apart only by the
                                // itinerary passed as selectedItinerary.
                                findNavController().navigate(ShowingsCenterFragmentDirections.actionShowingItinerariesFragmentToCreateItineraryFragment().apply { selectedItinerary = it.itinerary })
                            }
                        }.nonExhaustive()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so returning from the create, cancel or
        // details screens triggers a fresh load.
        viewModel.performAction(ShowingsItinerariesViewModel.Action.LoadItineraries)
        // Turns on menu callbacks for this fragment each time it resumes; the menu callbacks below
        // only run once this is set.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_done, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Reads the view model state directly instead of through Compose, so it only reflects the
     * state at the moment the menu is prepared.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Edit and Done never show together: with content loaded and non-empty, edit mode shows
        // Done and non-edit mode shows Edit, otherwise both are hidden.
        if (viewModel.isItineraryContentAndNotEmpty()) {
            menu.findItem(R.id.edit_item).isVisible = !viewModel.state.value.isEditMode
            menu.findItem(R.id.done_item).isVisible = viewModel.state.value.isEditMode
        } else {
            menu.findItem(R.id.edit_item).isVisible = false
            menu.findItem(R.id.done_item).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true for the two handled items so the event is consumed; other ids go to the
        // default handling.
        return when (item.itemId) {
            R.id.edit_item -> {
                viewModel.performAction(ShowingsItinerariesViewModel.Action.EnableEditMode)
                true
            }
            R.id.done_item -> {
                viewModel.performAction(ShowingsItinerariesViewModel.Action.DisableEditMode)
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}

@Composable
fun ShowingsItinerariesScreen(viewModel: ShowingsItinerariesViewModel, parentViewModel: ShowingsCenterViewModel) {
    // Collected as Compose state, so each new State the view model emits recomposes the screen.
    val state by viewModel.state.collectAsState()
    // Passes the itinerary data to LceSection with three slots, the AlException view, the empty
    // content and a trailing lambda that gets the loaded AllShowingItinerary; which slot shows is
    // up to LceSection.
    LceSection(
        state.allShowingItineraries,
        {
            AlException()
        },
        {
            ItinerariesEmptyContent(parentViewModel, viewModel)
        }
    ) {
        ItinerariesListContent(it, state, viewModel)
    }
}

@Composable
private fun ItinerariesEmptyContent(parentViewModel: ShowingsCenterViewModel, viewModel: ShowingsItinerariesViewModel) {
    val parentState by parentViewModel.state.collectAsState()
    val context = LocalContext.current
    // Remembered so one player survives recompositions instead of a new player being built on
    // every redraw.
    val player = remember {
        ExoPlayer.Builder(context).build()
    }
    // Records whether playback should restart when the user comes back to the My Itineraries tab.
    var resumeOnReturn by remember { mutableStateOf(false) }
    // Releases the player when this content leaves composition, freeing the player's resources.
    DisposableEffect(viewModel) {
        onDispose {
            player.release()
        }
    }
    Column {
        VideoPlayer(
            "https://player.vimeo.com/external/VIDEO_ID.hd.mp4?s=VIDEO_SECRET&profile_id=175",
            player = player
        ) {
            AlException(
                childContent = {
                    AlEmptyStateText(title = stringResource(R.string.our_showings_service_is_under_maintenance))
                }
            )
        }
        // weight(1f) makes the image take the height left between the video and the create button;
        // ContentScale.None with BottomCenter draws it at its natural size pinned to the bottom,
        // cropping it if it is taller than that space.
        Image(
            painter = painterResource(R.drawable.my_itineraries_cta),
            contentDescription = null,
            modifier = Modifier
                .background(color = Color.White)
                .weight(1f)
                .fillMaxWidth(),
            alignment = Alignment.BottomCenter,
            contentScale = ContentScale.None
        )
        CreateItineraryButtonContent(viewModel)

        // Re-runs each time the parent's selected tab changes, as the tab switch does not remove
        // this content.
        LaunchedEffect(parentState.selectedTab) {
            if (parentState.selectedTab != ShowingsCenterPosition.MyItineraries) {
                // pause the player while another tab is shown
                resumeOnReturn = resumeOnReturn || player.playWhenReady
                player.pause()
            } else if (resumeOnReturn) {
                resumeOnReturn = false
                player.play()
            }
        }
    }
}

@Composable
fun ItinerariesListContent(
    allShowingItinerary: AllShowingItinerary,
    state: ShowingsItinerariesViewModel.State,
    viewModel: ShowingsItinerariesViewModel
) {
    // The list takes weight(1f) inside the Column, so the create button below stays visible under
    // the list and does not scroll with it.
    Column {
        LazyColumn(
            modifier = Modifier
                .weight(1f)
        ) {
            // Each section, with its title, cells and view-more row, is left out entirely when its
            // list is empty.
            if (allShowingItinerary.upcomingItineraryCellStates.isNotEmpty()) {
                item {
                    AlSectionTitle(
                        title = stringResource(R.string.upcoming),
                        addVerticalPadding = true
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = colorResource(R.color.color_onyx_100))
                    )
                }
                items(allShowingItinerary.upcomingItineraryCellStates) {
                    // The callbacks receive an id from ItineraryCell, which is passed on as
                    // itineraryId; the inner it shadows the cell state.
                    ItineraryCell(
                        state = it,
                        isUpcoming = true,
                        onDetailsClicked = {
                            viewModel.performAction(
                                Action.ClickItinerary(
                                    itineraryId = it,
                                    itineraryType = ListItinerariesRequestState.Upcoming
                                )
                            )
                        },
                        onAddShowingClicked = {
                            viewModel.performAction(Action.ClickAddShowing(itineraryId = it))
                        },
                        isEditMode = state.isEditMode,
                        onCancelClicked = {
                            viewModel.performAction(Action.CancelItinerary(itineraryId = it))
                        },
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(color = colorResource(R.color.color_onyx_100))
                    )

                }
                item {
                    // Pages the upcoming section, but its hasMore flag comes from
                    // currentItineraries and not from the upcoming cell list.
                    ViewMoreContent(
                        hasMoreClicked = {
                            viewModel.performAction(Action.LoadMoreUpcomingItineraries)
                        },
                        hasMore = allShowingItinerary.currentItineraries.hasMore,
                    )
                }
            }
            if (allShowingItinerary.pastItineraryCellStates.isNotEmpty()) {
                item {
                    AlSectionTitle(
                        title = stringResource(R.string.past),
                        addVerticalPadding = true
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = colorResource(R.color.color_onyx_100))
                    )
                }
                items(allShowingItinerary.pastItineraryCellStates) {
                    ItineraryCell(
                        state = it,
                        isUpcoming = false,
                        onDetailsClicked = {
                            viewModel.performAction(Action.ClickItinerary(itineraryId = it, itineraryType = ListItinerariesRequestState.Past))
                        },
                        onAddShowingClicked = {
                            viewModel.performAction(Action.ClickAddShowing(itineraryId = it))
                        },
                        isEditMode = false,
                        onCancelClicked = {
                            viewModel.performAction(Action.CancelItinerary(itineraryId = it))
                        },
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp)
                            .background(color = colorResource(R.color.color_onyx_100))
                    )

                }
                // Paging for past itineraries follows pastItineraries.hasMore and sends
                // LoadMorePastItineraries.
                item {
                    ViewMoreContent(
                        hasMoreClicked = {
                            viewModel.performAction(Action.LoadMorePastItineraries)
                        },
                        hasMore = allShowingItinerary.pastItineraries.hasMore,
                    )
                }
                // Contact support sits inside the past block, so it appears only when there is at
                // least one past itinerary.
                item {
                    ContactSupportSection {
                        viewModel.performAction(Action.ClickContactSupport)
                    }
                }
            }
        }
        CreateItineraryButtonContent(viewModel)
    }
}

@Composable
private fun ViewMoreContent(
    hasMoreClicked: () -> Unit,
    hasMore: Boolean,
) {
    // When hasMore is false, nothing is drawn and no space is taken.
    if (hasMore) {
        Box(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxWidth()
                .padding(vertical = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            SecondaryButton(
                text = stringResource(R.string.view_more),
                onClick = hasMoreClicked
            )

        }
    }
}

@Composable
private fun CreateItineraryButtonContent(viewModel: ShowingsItinerariesViewModel) {
    // Shared by the empty and list screens, so both send the same CreateItinerary action;
    // navigating to the create screen comes back through the NavigateToCreateItinerary effect.
    PrimaryButton(
        text = stringResource(R.string.create_itinerary),
        onClick = {
            viewModel.performAction(Action.CreateItinerary)
        }
    )
}
