/*
 * Renders a building's click card in Compose and wires its actions and taps back to the explore
 * fragment.
 */
package com.zenribex.explore.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.stringResource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenribex.explore.model.Building
import com.zenribex.placard.ClickCard
import com.zenribex.placard.ClickCardState
import com.zenribex.placard.PlacardState
import com.zenribex.shared_res.R

internal class MarkerInfoCard(
    private val placardState: PlacardState,
    private val isFavorited: MutableState<Boolean>,
    private val imageList: MutableState<List<String>>,
    private val explore: FragmentExplore,
    private val building: Building,
    private val hasListings: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Reading both states here makes the card recompose when the favorite flag or the images
        // change.
        val placardState = placardState.copy(
            isFavorite = isFavorited.value
        ).copy(
            images = imageList.value
        )

        val viewBuilding = stringResource(R.string.view_building) to {
            explore.onBuildingClicked(building)
        }
        val viewListings = stringResource(R.string.view_listings) to {
            explore.onViewListingsClicked()
        }
        // With hasListings false the listings pair becomes null and is dropped, leaving one
        // action; toMap keeps the order, so view building stays first.
        val listOfMainBuildingActions = listOfNotNull(viewBuilding, viewListings.takeIf { hasListings }).toMap()

        val state = ClickCardState(
            placardState = placardState,
            actions = listOfMainBuildingActions
        )

        ClickCard(
            state = state,
            modifier = Modifier
                .onSizeChanged {
                    // Every size change, including the first layout, sets the marker info sheet to
                    // expanded so it fits the card.
                    explore.markerInfoBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                },
            onClick = { explore.onBuildingClicked(building) },
            onFavoriteClick = { explore.onPropertyFavorited(building) }
        )
    }
}
