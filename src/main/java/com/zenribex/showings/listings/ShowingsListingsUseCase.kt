/*
 * Loads pages of showing listings from ListShowingsRepository and turns each page into a
 * HasMoreList of ShowingListingState. getCurrentListing asks for ACTIVE and CONTRACT listings and
 * reports upcoming and pending counts. getPastListing asks for CLOSED listings and reports totals,
 * views and average interest. Both pass the caller's cursor and limit (20 by default) to the
 * repository, map its ApiResult in a lambda, and share actionsMapper to turn backend actions into
 * a set of buttons.
 */
package com.zenribex.showings.listings

import com.zenribex.backendmodels.showings.ShowingState
import com.zenribex.backendmodels.showings.WellKnownShowingAction
import com.zenribex.core.HasMoreList
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ListShowingsRepository
import com.zenribex.showings.mapping.toListingWarning
import com.zenribex.snap.model.SListingStatus
import java.util.EnumSet
import javax.inject.Inject

class ShowingsListingsUseCase @Inject constructor(
    private val repository: ListShowingsRepository,
) {
    // Actions without a matching button are dropped.
    private val actionsMapper: (WellKnownShowingAction) -> ShowingsListings.ButtonActions? = {
        when (it) {
            WellKnownShowingAction.None -> null
            WellKnownShowingAction.Initialize -> ShowingsListings.ButtonActions.SetupShowings
            WellKnownShowingAction.ModifyConfiguration -> ShowingsListings.ButtonActions.ShowingSettings
            // AcceptRequests and StopRequests map to null like None, so they produce no button;
            // whether requests are accepted shows up only through showingOn.
            WellKnownShowingAction.AcceptRequests -> null
            WellKnownShowingAction.StopRequests -> null
            WellKnownShowingAction.ViewActivity -> ShowingsListings.ButtonActions.ViewReport
        }
    }

    /**
     * Returns the page after lastCursor (null for the first page) of listings that are active or
     * under contract.
     */
    suspend fun getCurrentListing(
        lastCursor: String?,
        limit: Int = 20
    ): HasMoreList<ShowingsListings.ShowingListingState> = repository.listShowingSettings(
        lastCursor,
        limit,
        EnumSet.of(SListingStatus.ACTIVE, SListingStatus.CONTRACT)
    ) {
        // An error becomes HasMoreList() with its default values, so the failure itself is not
        // passed back to the caller.
        when (it) {
            is ApiResult.Error -> HasMoreList()
            is ApiResult.Success -> {
                val data = it.data
                // hasMore and lastCursor are copied from the page, so the caller can pass this
                // lastCursor into the next call.
                HasMoreList(
                    list = data.map { details ->
                        ShowingsListings.ShowingListingState(
                            listing = details.listing.delegate(),
                            listingWarning = details.warningCategory.toListingWarning(),
                            showingInfo = ShowingsListings.ShowingInfoState.Current(
                                upcoming = details.appointmentStats.upcoming,
                                pending = details.appointmentStats.pending,
                            ),
                            showingActions = details.actions.mapNotNull(actionsMapper).let { actions ->
                                if (actions.isEmpty()) {
                                    // EnumSet.copyOf throws on an empty collection that is not an
                                    // EnumSet, so an empty list needs noneOf; for example, actions
                                    // [None, AcceptRequests] map to [] and give an empty set.
                                    EnumSet.noneOf(ShowingsListings.ButtonActions::class.java)
                                } else {
                                    // Duplicate buttons collapse into one entry, and the set
                                    // iterates in enum declaration order rather than the backend's
                                    // order.
                                    EnumSet.copyOf(actions)
                                }
                            },
                            showingOn = details.state == ShowingState.AcceptingRequests,
                        )
                    },
                    hasMore = data.hasMore,
                    lastCursor = data.lastCursor,
                )
            }
        }
    }

    /**
     * Same flow as getCurrentListing, but only for CLOSED listings, and it fills a Past info
     * state.
     */
    suspend fun getPastListing(
        lastCursor: String?,
        limit: Int = 20
    ): HasMoreList<ShowingsListings.ShowingListingState> = repository.listShowingSettings(
        lastCursor,
        limit,
        EnumSet.of(SListingStatus.CLOSED)
    ) {
        when (it) {
            is ApiResult.Error -> HasMoreList()
            is ApiResult.Success -> {
                val data = it.data
                // In each item, viewsOnZenribex falls back to 0 when listingStats is null.
                HasMoreList(
                    list = data.map { details ->
                        ShowingsListings.ShowingListingState(
                            listing = details.listing.delegate(),
                            listingWarning = details.warningCategory.toListingWarning(),
                            showingInfo = ShowingsListings.ShowingInfoState.Past(
                                totalShowings = details.appointmentStats.total,
                                viewsOnZenribex = details.listingStats?.totalListingViews ?: 0,
                                averageClientInterest = details.feedbackStats.averageInterest,
                            ),
                            showingActions = details.actions.mapNotNull(actionsMapper).let { actions ->
                                if (actions.isEmpty()) {
                                    // Same empty-list guard as in getCurrentListing, since copyOf
                                    // cannot build a set from an empty list.
                                    EnumSet.noneOf(ShowingsListings.ButtonActions::class.java)
                                } else {
                                    EnumSet.copyOf(actions)
                                }
                            },
                            showingOn = details.state == ShowingState.AcceptingRequests,
                        )
                    },
                    hasMore = data.hasMore,
                    lastCursor = data.lastCursor,
                )
            }
        }
    }
}
