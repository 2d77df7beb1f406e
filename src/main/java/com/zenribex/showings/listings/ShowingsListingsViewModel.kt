/*
 * Turns screen actions into new showings-listings state and one-time navigation effects. onAction
 * starts a coroutine that holds a mutex while reduce fetches pages and computes the next state,
 * which is then published to the state flow. It then passes the state from before that reduce to
 * processEffects, which sends navigation effects over a channel. Loading and paging happen inside
 * reduce, so each fetch and its state update finish before the next action is reduced.
 */
package com.zenribex.showings.listings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.core.activity.Lce
import com.zenribex.core.activity.contentOrNull
import com.zenribex.showings.analytics.ShowingsSourceType
import com.zenribex.showings.listings.ShowingsListings.Action.ClickContactSupport
import com.zenribex.showings.listings.ShowingsListings.Action.LoadListings
import com.zenribex.showings.listings.ShowingsListings.Action.LoadMoreCurrentListings
import com.zenribex.showings.listings.ShowingsListings.Action.LoadMorePastListings
import com.zenribex.showings.listings.ShowingsListings.Action.ShowingOptionClicked
import com.zenribex.showings.listings.ShowingsListings.ButtonActions.SetupShowings
import com.zenribex.showings.listings.ShowingsListings.ButtonActions.ShowingSettings
import com.zenribex.showings.listings.ShowingsListings.ButtonActions.ViewReport
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.util.nonExhaustive
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ShowingsListingsViewModel @Inject constructor(
    private val useCase: ShowingsListingsUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(ShowingsListings.State())
    val state: StateFlow<ShowingsListings.State>
        get() = _state

    /**
     * A default Channel has no buffer, so send suspends until a collector takes the effect, and
     * receiveAsFlow hands each effect to exactly one collector.
     */
    private val _effect = Channel<ShowingsListings.Effect>()
    val effect: Flow<ShowingsListings.Effect>
        get() = _effect.receiveAsFlow()

    /**
     * Makes reductions run one at a time. This keeps two actions from reading the same state and
     * one overwriting the other's result, even while reduce is suspended on a fetch.
     */
    private val reduceMutex = Mutex()

    fun onAction(action: ShowingsListings.Action) {
        viewModelScope.launch {
            // The lock returns the state from before this action. processEffects runs after the
            // lock is released, so a send that suspends does not hold up later reductions.
            val curState = reduceMutex.withLock {
                val stateBefore = _state.value
                val newState = reduce(action, stateBefore)
                _state.value = newState
                stateBefore
            }
            processEffects(action, curState)
        }
    }

    private suspend fun reduce(action: ShowingsListings.Action, currentState: ShowingsListings.State): ShowingsListings.State {
        return when (action) {
            LoadListings -> {
                // A null cursor asks for the first page of each list.
                val currentListingItems = useCase.getCurrentListing(null)
                val currentPastListingItems = useCase.getPastListing(null)

                // This is an error only when both lists come back empty. If either one has items,
                // the result is Content.
                if (currentListingItems.isEmpty() && currentPastListingItems.isEmpty()) {
                    currentState.copy(allShowingListings = Lce.Error("failed to fetch showing listings", Throwable()))
                } else {
                    val allListings = ShowingsListings.AllShowingListing(currentListingItems, currentPastListingItems)
                    // Nothing else writes _state while the lock is held, so this value equals
                    // currentState.
                    _state.value.copy(allShowingListings = Lce.Content(allListings))
                }
            }
            LoadMoreCurrentListings -> {
                // This requires that LoadListings has already produced Content. If the state is
                // still loading or is an error, the cast throws.
                val listings = (currentState.allShowingListings as Lce.Content<ShowingsListings.AllShowingListing>).data

                if (listings.currentListings.hasMore) {
                    // The saved cursor picks up where the last page ended.
                    val newPagedReSnaps = useCase.getCurrentListing(listings.currentListings.lastCursor)
                    // Append the new page's items; paging info comes from the new page
                    val appendedItems = listings.copy(
                        currentListings = newPagedReSnaps.copy(
                            list = listings.currentListings + newPagedReSnaps
                        )
                    )
                    // Suppose 20 items are held and a 10-item page arrives with hasMore false. The
                    // state then holds 30 items and hasMore is false, so the next
                    // LoadMoreCurrentListings returns the state unchanged.
                    currentState.copy(allShowingListings = Lce.Content(appendedItems))
                } else {
                    currentState // nothing new, return the same result
                }
            }
            LoadMorePastListings -> {
                // This has the same precondition and paging rules as the current listings, applied
                // to the past listings.
                val listings = (currentState.allShowingListings as Lce.Content<ShowingsListings.AllShowingListing>).data

                if (listings.pastListings.hasMore) {
                    val newPagedReSnaps = useCase.getPastListing(listings.pastListings.lastCursor)
                    // Append the new page's items; paging info comes from the new page
                    val appendedItems = listings.copy(
                        pastListings = newPagedReSnaps.copy(
                            list = listings.pastListings + newPagedReSnaps
                        )
                    )
                    currentState.copy(allShowingListings = Lce.Content(appendedItems))
                } else {
                    currentState // nothing new, return the same result
                }
            }
            else -> currentState
        }
    }

    /**
     * currentState is the state from before reduce ran for this action.
     */
    private suspend fun processEffects(action: ShowingsListings.Action, currentState: ShowingsListings.State) {
        when (action) {
            ClickContactSupport -> _effect.send(ShowingsListings.Effect.NavigatePhoneCall)
            is ShowingOptionClicked -> {
                when (action.showingAction) {
                    // Setup and settings both go to the same settings destination.
                    SetupShowings, ShowingSettings -> {
                        _effect.send(ShowingsListings.Effect.NavigateToShowingSettings(
                            action.showingListing,
                            ShowingsSourceType.MyListings
                        ))
                    }
                    ViewReport -> {
                        // The last argument is true when the listing has no ShowingSettings button
                        // in the loaded lists. It is also true when the lists are not loaded.
                        _effect.send(ShowingsListings.Effect.NavigateToShowingReport(
                            action.showingListing,
                            ShowingsSourceType.MyListings,
                            !doesListingHaveSettingsAction(
                                currentState.allShowingListings.contentOrNull(),
                                action.showingListing
                            )
                        ))
                    }
                    else -> Unit
                }
            }
            else -> nonExhaustive()
        }
    }

    private fun doesListingHaveSettingsAction(
        allShowingListing: ShowingsListings.AllShowingListing?,
        listing: PropertyAddressItemDelegate
    ): Boolean {
        // If the content is not loaded, the listing counts as having no settings action.
        allShowingListing ?: return false

        // Current listings are searched before past ones, and the first item whose listing is
        // equal wins.
        val showingListingState = allShowingListing.currentListings.find { it.listing == listing }
            ?: allShowingListing.pastListings.find { it.listing == listing }

        // If no matching listing is found, or its actions are null, the result is false.
        return showingListingState?.showingActions?.contains(ShowingsListings.ButtonActions.ShowingSettings) ?: false
    }
}
