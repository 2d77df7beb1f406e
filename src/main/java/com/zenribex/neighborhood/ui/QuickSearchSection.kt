/*
 * Compose UI for saved and quick searches: one function lays out saved-search names side by side
 * as equal-width tappable labels, and the other draws a 16:9 card with a remote image and a title
 * over its lower edge. Both report taps through callbacks with no ripple feedback.
 */
package com.zenribex.neighborhood.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.SubHeadline
import com.zenribex.Title2
import com.zenribex.core.extensions.clickableNoRipple
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.shared_res.R

private val DefaultPadding = 5.dp
private val TextPadding = 8.dp

@Composable
fun MoreSearchSection(
    criteriaList: List<HsSavedSearch>,
    onClick: (HsSavedSearch) -> Unit,
) {
    // Each label gets weight(1f), so the row's width is split evenly, e.g. three searches take a
    // third each; an empty list leaves the row empty.
    Row(Modifier.fillMaxWidth().padding(horizontal = 5.dp)) {
        criteriaList.forEach { search ->
            SubHeadline(
                text = search.name,
                Modifier
                    .weight(1f)
                    .padding(vertical = DefaultPadding)
                    .clickableNoRipple { onClick(search) },
                MaterialTheme.colors.secondary,
            )
        }
    }
}

@Composable
fun QuickSearchImageSection(
    imageUrl: String?,
    searchCriteria: String,
    onClick: () -> Unit,
) {
    val topToBottomGradient = Brush.verticalGradient(0f to Color.Transparent, 1000f to Color.Black)
    // Modifier order matters: the background is painted before padding, so it shows as a 5dp frame
    // around the image, and clickableNoRipple comes after padding, so taps on that frame are not
    // handled.
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.onPrimary)
            .aspectRatio(16f / 9f)
            .padding(DefaultPadding)
            .clickableNoRipple(onClick)
    ) {
        // FillBounds stretches the image to the 16:9 area and does not keep its own aspect ratio.
        Image(
            painter = rememberAsyncImagePainter(model = imageUrl),
            contentDescription = stringResource(R.string.cd_search_criteria),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The Box stacks children in order, so this Column draws on top of the image, pinned to
        // its bottom edge with the gradient behind the title.
        Column(
            Modifier
                .align(Alignment.BottomStart)
                .background(topToBottomGradient)
                .fillMaxWidth()
                .padding(TextPadding)
        ) {
            Title2(
                text = searchCriteria,
                Modifier.padding(start = DefaultPadding),
                MaterialTheme.colors.onPrimary,
            )
        }
    }
}
