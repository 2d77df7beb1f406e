package com.zenribex.showings.itinerary.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.exoplayer2.ExoPlayer
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.core.view.VideoPlayer
import com.zenribex.shared_res.R
import com.zenribex.showings.itinerary.ItineraryDetailsShowingCell
import com.zenribex.showings.itinerary.ListingCellState
import com.zenribex.showings.itinerary.details.ItineraryDetailsViewModel.Action
import io.reactivex.disposables.CompositeDisposable

/** The itinerary list's scroll state (its items move by the edit mode's up and down buttons). */
class DragDropListState(val lazyListState: LazyListState)

@Composable
fun rememberDragDropListState(lazyListState: LazyListState = rememberLazyListState()): DragDropListState =
    remember(lazyListState) { DragDropListState(lazyListState) }

/** Top of the itinerary: route map, itinerary info with its clients, the how-to video and the listings' title. */
@Composable
fun ItineraryHeader(
    state: ItineraryDetailsViewModel.State,
    exoPlayer: ExoPlayer,
    activeListingCellStates: List<ListingCellState>,
    viewModel: ItineraryDetailsViewModel
) {
    GoogleMap(state)
    InfoSectionContent(
        state = state,
        playVideo = { viewModel.performAction(Action.ClickWatchVideo) },
        videoOn = state.playVideoOn,
        addClient = { viewModel.performAction(Action.AddClient) },
        removeClient = { viewModel.performAction(Action.ClickRemoveClient(it)) },
        openInMaps = { viewModel.performAction(Action.ClickOpenInMaps) },
        hideClientSection = state.hideClientSection,
        clientSectionButton = { viewModel.performAction(Action.ClickShowClients(it)) },
        confirmationDialogToggle = { viewModel.performAction(Action.ConfirmationDialogToggle(it)) }
    )
    if (state.playVideoOn) {
        VideoPlayer(
            videoUrl = "https://player.vimeo.com/external/587895217.hd.mp4?s=b4d2a166fd78e0411848d22be0337a840fd8fe6d&profile_id=175",
            autoPlay = true,
            player = exoPlayer
        )
    }
    if (activeListingCellStates.isNotEmpty()) {
        state.itineraryDetail?.name?.let {
            ZenribexSectionHeader(
                title = it,
                linkText = if (!state.isPastItinerary) stringResource(R.string.add) else null,
                linkClickListener = { viewModel.performAction(Action.ClickAddItineraryItem) }
            )
        }
    }
}

@Composable
fun ListingCell(
    listingCellState: ListingCellState,
    compositeDisposable: CompositeDisposable,
    isEditMode: Boolean,
    viewModel: ItineraryDetailsViewModel
) {
    ItineraryDetailsShowingCell(
        listingCellState = listingCellState,
        showDetails = { viewModel.performAction(Action.ClickShowDetails(listingCellState)) },
        remove = { viewModel.performAction(Action.ClickRemoveShowing(listingCellState)) },
        bookWithShowingTime = { viewModel.performAction(Action.ClickBookWithShowingTime(listingCellState)) },
        addTimeToZenribex = { viewModel.performAction(Action.SelectTime(it, listingCellState)) },
        provideFeedback = { viewModel.performAction(Action.ClickShowDetails(listingCellState)) },
        bookNewTime = { viewModel.performAction(Action.ClickBookNewTime(listingCellState)) },
        modifier = Modifier.fillMaxWidth().padding(bottom = 8.dp),
        isEditMode = isEditMode,
        isPastItinerary = viewModel.state.value.isPastItinerary,
        moveUp = { viewModel.performAction(Action.MoveItineraryItemUp(listingCellState)) },
        moveDown = { viewModel.performAction(Action.MoveItineraryItemDown(listingCellState)) },
        compositeDisposable = compositeDisposable
    )
}

@Composable
fun CancelledListingsHeader() {
    ZenribexSectionHeader(title = stringResource(R.string.canceled))
}
