/*
 * Renders a clickable property card for a map marker. A card tap calls the explore fragment's
 * onListingClicked with the item and its heatmap enum, and a favorite tap calls
 * onPropertyFavorited with the same item.
 */
package com.zenribex.explore.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.zenribex.placard.ClickCard
import com.zenribex.placard.ClickCardState
import com.zenribex.placard.PlacardState
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

@Composable
fun MarkerPlacard(
    placardState: PlacardState,
    isFavorited: MutableState<Boolean>,
    imageList: MutableState<List<String>>,
    explore: FragmentExplore,
    hasHeader: PropertyAddressItemDelegate
) {
    // The placard state is copied on every composition with the current favorite flag and image
    // list. Reading those MutableStates here makes the card recompose whenever either one changes.
    ClickCard(
        state = ClickCardState(
            placardState = placardState.copy(
                isFavorite = isFavorited.value,
                images = imageList.value
            )
        ),
        onClick = {
            explore.onListingClicked(
                hasHeader,
                hasHeader.heatmapEnum
            )
        },
        onFavoriteClick = {
            explore.onPropertyFavorited(hasHeader)
        }
    )
}
