/*
 * Renders a column with up to two sections of property placards from a RelatedListingsViewState:
 * related listings first, then sold ones. Each placard's tap and favorite tap go back to the
 * caller as the item's position in its own list plus that list's RelatedListingType.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import com.zenribex.common.ZenribexSection
import com.zenribex.snap.view.viewproperty.AnnotatedPlacard

@Composable
fun RelatedListings(
    state: RelatedListingsViewState,
    onListingClick: (Int, RelatedListingType) -> Unit,
    onFavoriteClick: (Int, RelatedListingType) -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // An empty list skips the whole section, title included, so no header appears without
        // placards.
        if (state.relatedListings.isNotEmpty()) {
            ZenribexSection(
                title = stringResource(id = state.relatedListingsTitleRes),
                content = {
                    Column {
                        // The index counts only within relatedListings, so callers must use the
                        // type to know which list it refers to.
                        state.relatedListings.forEachIndexed { index, placardState ->
                            AnnotatedPlacard(
                                propertyAddressItem = placardState.delegate(),
                                onPlacardClick = { onListingClick(index, RelatedListingType.Related) },
                                onFavoriteClick = { onFavoriteClick(index, RelatedListingType.Related) }
                            )
                        }
                    }
                }
            )
        }

        if (state.relatedSold.isNotEmpty()) {
            ZenribexSection(
                title = stringResource(id = state.relatedSoldTitleRes),
                content = {
                    Column {
                        // Indices restart at zero here, so the second sold placard reports (1,
                        // Sold) while the second related one reports (1, Related).
                        state.relatedSold.forEachIndexed { index, placardState ->
                            AnnotatedPlacard(
                                propertyAddressItem = placardState.delegate(),
                                onPlacardClick = { onListingClick(index, RelatedListingType.Sold) },
                                onFavoriteClick = { onFavoriteClick(index, RelatedListingType.Sold) }
                            )
                        }
                    }
                }
            )
        }
    }
}
