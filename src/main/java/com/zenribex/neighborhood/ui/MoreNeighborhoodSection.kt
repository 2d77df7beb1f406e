/*
 * Shows a horizontally scrolling row of neighborhood tiles under a section header, reading the
 * list from MoreNeighborhoodAreaState and reporting taps to NeighborhoodViewModel.
 * MoreNeighborhoodSection makes one tile per HSAreaItem and wraps the view-model call in a lambda,
 * so the private tile composable never touches the view model. Each tile stacks a remote image and
 * the item's short name inside a fixed-size rounded box.
 */
package com.zenribex.neighborhood.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.Footnote2
import com.zenribex.SectionHeader
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.core.toDp
import com.zenribex.explore.api.HSAreaItem
import com.zenribex.neighborhood.NeighborhoodViewModel
import com.zenribex.neighborhood.model.MoreNeighborhoodAreaState
import com.zenribex.shared_res.R

@Composable
fun MoreNeighborhoodSection(moreNeighborhoodState: MoreNeighborhoodAreaState, viewModel: NeighborhoodViewModel) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        SectionHeader(stringResource(R.string.more_neighborhood))
        LazyRow(
            modifier = Modifier.fillMaxWidth()
        ) {
            val imageNeighborhoodList = moreNeighborhoodState.imageNeighborhoodList
            // items composes one tile per list entry as the row scrolls, so an empty list leaves
            // only the header. Each click lambda captures its own neighborhood, so the
            // NeighborHoodClicked action carries the tapped item.
            items(imageNeighborhoodList) { neighborhood ->
                NeighborhoodsImageSection(neighborhood, neighborhoodClicked = {
                    viewModel.performAction(NeighborhoodViewModel.Action.NeighborHoodClicked(neighborhood))
                })
            }
        }
    }
}

@Composable
private fun NeighborhoodsImageSection(item: HSAreaItem, neighborhoodClicked: () -> Unit) {
    Column(modifier = Modifier.padding(DefaultPadding)) {
        // The primary-colored rounded background shows behind the image while it loads or if it
        // fails. The sizes 165 by 80 go through toDp before being wrapped in Dp.
        Box(
            modifier = Modifier
                .background(
                    color = MaterialTheme.colors.primary,
                    shape = RoundedCornerShape(DefaultCornerValue)
                )
                .width(Dp(165.toDp))
                .height(Dp(80.toDp)),
            contentAlignment = Alignment.Center
        ) {
            // The image fills the whole box and is its only clickable part. FillBounds stretches
            // it to the box without keeping its aspect ratio.
            Image(
                painter = rememberAsyncImagePainter(item.imageUrl),
                contentDescription = stringResource(R.string.cd_neighborhood_image),
                modifier = Modifier
                    .fillMaxSize()
                    .clickableNoRipple { neighborhoodClicked() },
                contentScale = ContentScale.FillBounds,
            )
            // Footnote2 comes after the Image in the Box, so the label draws on top of it,
            // centered and in the onPrimary color.
            Footnote2(
                item.shortName,
                color = MaterialTheme.colors.onPrimary,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }
}

/**
 * These constants are shared by every tile: the corner radius of the background and the padding
 * around each tile.
 */
private val DefaultCornerValue = 5.dp
private val DefaultPadding = 5.dp
