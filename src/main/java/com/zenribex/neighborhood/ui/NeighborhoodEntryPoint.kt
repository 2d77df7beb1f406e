/*
 * Renders a neighborhood summary card from the given view state. The card has a section header
 * built from a localized "about" label and the short name, an optional 16:9 image, an optional
 * description cut to five lines, and a centered label that calls the caller's onClick when tapped.
 * The image and description appear only when their fields are non-null. Nothing is remembered here
 * except the image painter, so the card is rebuilt from the state on each recomposition.
 */
package com.zenribex.neighborhood.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.Body1
import com.zenribex.ButtonText
import com.zenribex.common.ZenribexSectionHeader
import com.zenribex.neighborhood.model.NeighborhoodEntryPointViewState
import com.zenribex.shared_res.R

/**
 * Caps the description preview; longer text is cut with an ellipsis.
 */
private const val MinimizedMaxLines = 5

@Composable
fun NeighborhoodEntryPoint(
    onClick: () -> Unit,
    state: NeighborhoodEntryPointViewState
) {
    Column(
        modifier = Modifier
            .background(MaterialTheme.colors.onPrimary)
            .padding(
                horizontal = 5.dp,
                vertical = 5.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ZenribexSectionHeader(
            title = "${stringResource(R.string.about)} ${state.neighborhoodDetail.shortName}",
        )
        // A null imageUrl skips the whole section, so no empty placeholder box takes up space.
        state.neighborhoodDetail.imageUrl?.let {
            NeighborhoodEntryPointImageSection(imageUrl = it)
        }
        state.neighborhoodDetail.description?.let { description ->
            EntryPointDescriptionSection(
                description = description,
                modifier = Modifier.padding(0.dp, 3.dp)
            )
        }

        // Because clickable comes before padding, the 13dp top and 5dp bottom padding also respond
        // to taps.
        ButtonText(
            text = stringResource(R.string.explore_this_neighborhood),
            modifier = Modifier
                .clickable { onClick() }
                .align(Alignment.CenterHorizontally)
                .padding(top = 13.dp, bottom = 5.dp),
            color = MaterialTheme.colors.secondary
        )
    }
}

@Composable
private fun EntryPointDescriptionSection(
    description: String,
    modifier: Modifier = Modifier
) {
    Body1(
        text = description,
        modifier = modifier,
        textAlign = TextAlign.Left,
        maxLines = MinimizedMaxLines,
        overflow = TextOverflow.Ellipsis
    )
}

@Composable
fun NeighborhoodEntryPointImageSection(
    imageUrl: String
) {
    // The box keeps its 16:9 size whatever the image does, so its background shows while the
    // painter draws nothing, such as during loading. For example, a 320dp-wide box is 180dp tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.secondaryVariant)
            .aspectRatio(16f / 9),
        contentAlignment = Alignment.Center
    ) {
        // FillBounds stretches the image to the box without keeping its own aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = stringResource(R.string.cd_neighborhood_image),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}
