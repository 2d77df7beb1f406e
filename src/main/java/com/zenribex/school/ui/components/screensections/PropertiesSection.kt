/*
 * Builds a properties screen section from a PropertiesSectionViewState, showing homes for sale and
 * then recent similar sales as separate cards. Each card appears only when its list is non-null
 * and non-empty, and it shows at most five placards. A click on any placard passes that placard's
 * item to the caller's onPlacardClick callback.
 */
package com.zenribex.school.ui.components.screensections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenribex.SectionHeader
import com.zenribex.school.model.PropertiesSectionViewState
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.snap.view.viewproperty.AnnotatedPlacard

/**
 * Space below each card, which keeps the stacked cards apart.
 */
private val DefaultPadding = 8.dp
private val DefaultElevation = 5.dp

@Composable
fun PropertiesSection(
    modifier: Modifier = Modifier,
    state: PropertiesSectionViewState,
    onPlacardClick: (PropertyAddressItemDelegate) -> Unit,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null list skips its card entirely. The caller's modifier is applied to each card, not
        // to the outer column.
        state.listings?.let {
            PropertiesSubSection(
                title = stringResource(id = R.string.homes_for_sale),
                properties = it,
                onPlacardClick = onPlacardClick,
                modifier = modifier
            )
        }

        // The recent-sales card is flagged as the bottom card, so it is drawn flat with zero
        // elevation.
        state.recentSales?.let {
            PropertiesSubSection(
                title = stringResource(id = R.string.li_similar_sold_label),
                properties = it,
                isBottomCard = true,
                onPlacardClick = onPlacardClick,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun PropertiesSubSection(
    title: String,
    modifier: Modifier = Modifier,
    properties: List<PropertyAddressItemDelegate>,
    isBottomCard: Boolean = false,
    onPlacardClick: (PropertyAddressItemDelegate) -> Unit,
) {
    // An empty list draws nothing, not even the header, so it behaves the same as null.
    if (properties.isNotEmpty()) {
        Card(
            modifier = modifier.padding(bottom = DefaultPadding),
            shape = MaterialTheme.shapes.large,
            elevation = if (isBottomCard) 0.dp else DefaultElevation,
            border = null,
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SectionHeader(title = title)
                // Show at most five placards per section
                val properties = properties.take(5)
                // take(5) returns the whole list when it is shorter. For example, 3 items show all
                // 3, and 8 items show the first 5 in list order.
                properties.forEach {
                    AnnotatedPlacard(
                        it,
                        onPlacardClick = { onPlacardClick(it) },
                        onFavoriteClick = {}
                    )
                }
            }
        }
    }
}
