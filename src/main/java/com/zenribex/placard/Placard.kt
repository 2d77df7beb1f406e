/*
 * Draws a clickable listing card: an image pager on top of a details area, inside a white,
 * bordered, rounded card with outer padding. Placard builds the frame and passes its PlacardState
 * and favorite callback to PlacardDetailsSection. That section splits into a weighted text column
 * and an optional favorite star. The text column holds a title-and-badge row, then DetailsSection,
 * which stacks stats, address lines, an optional disclaimer and an optional logo. Data flows one
 * way, from the state into the private composables.
 */
package com.zenribex.placard

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.zenribex.Body1
import com.zenribex.CallOut
import com.zenribex.Caption2
import com.zenribex.ImagePager
import com.zenribex.badges.ColoredCircle
import com.zenribex.badges.StatusBadge
import com.zenribex.badges.StatusBadgeViewState
import com.zenribex.clickableNoRipple
import com.zenribex.shared_res.R

/**
 * DefaultPadding serves as both the card's outer margin and the top padding of the details area,
 * and HorizontalPadding is also the gap between the title and the badge.
 */
private val DefaultPadding = 8.dp
private val CornerShapeValue = 10.dp
private val BorderWidth = 1.dp
private val SpaceBy = 3.dp
private val DotSize = 2.dp
private val HorizontalPadding = 8.dp
private val VerticalPadding = 10.dp

@Composable
fun Placard(
    modifier: Modifier = Modifier,
    state: PlacardState,
    onPlacardClick: () -> Unit,
    onFavoriteClick: (() -> Unit)?
) {
    // The click modifier comes before padding, so the 8dp margin around the card also takes card
    // clicks.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .clickableNoRipple(onClick = onPlacardClick)
            .padding(DefaultPadding)
    ) {
        // Background and border use the same 10dp rounded shape so the border follows the filled
        // corners.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(color = colorResource(R.color.White), shape = RoundedCornerShape(CornerShapeValue))
                .border(
                    width = BorderWidth,
                    color = colorResource(R.color.gray_200),
                    shape = RoundedCornerShape(CornerShapeValue)
                )
        ) {
            // The two-argument RoundedCornerShape rounds only the top-start and top-end corners,
            // so the images match the card's top edge and meet the details squarely at the bottom.
            ImagePager(
                imageList = state.images,
                4f / 3f,
                modifier = Modifier.clip(shape = RoundedCornerShape(CornerShapeValue, CornerShapeValue)),
                fallbackImageId = R.drawable.ic_empty_state
            )
            // The nullable favorite callback is passed on unchanged, and its null check in
            // PlacardDetailsSection decides whether the star appears.
            PlacardDetailsSection(state = state, onFavoriteClick = onFavoriteClick)
        }
    }
}

@Composable
private fun FavoriteSection(
    modifier: Modifier = Modifier,
    isFavorite: Boolean,
    onFavoriteClicked: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Only the icon is clickable, so taps elsewhere in this column fall through to the card's
        // click handler.
        Icon(
            painter = painterResource(
                id = when (isFavorite) {
                    true -> R.drawable.ic_star_black_24dp
                    else -> R.drawable.ic_star_outline_black_24dp
                }
            ),
            contentDescription = stringResource(R.string.cd_favorite_icon),
            modifier = Modifier
                .size(ButtonDefaults.IconSize)
                .clickable { onFavoriteClicked() },
            tint = MaterialTheme.colors.secondary
        )
    }
}

/**
 * remember is keyed on labels, so the badge choice is recomputed only when a different Labels
 * value arrives.
 */
@Composable
private fun PlacardStatus(labels: Labels) {
    // The secondary label, when present, is shown instead of the primary one
    StatusBadge(remember(labels) { labels.secondary ?: labels.primary })
}

@Composable
private fun DetailsSection(
    keyStats: List<String>,
    streetAddress: String,
    cityStateZip: String?,
    disclaimer: String?,
    mlsLogo: String?
) {
    // IntrinsicSize.Max makes the box as tall as its text column, so the logo's
    // fillMaxHeight(0.5f) resolves to half that text height, not half the screen.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(SpaceBy), horizontalAlignment = Alignment.Start) {
            StatsSection(stats = keyStats)
            Body1(
                text = streetAddress,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or empty city line is skipped entirely. The street address is always drawn,
            // even when it is empty.
            if (!cityStateZip.isNullOrEmpty())
                Body1(
                    text = cityStateZip,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            if (disclaimer != null) {
                Caption2(text = disclaimer)
            }
        }

        // The logo sits in the same Box as the text column, aligned bottom-end, so it overlays
        // that corner and does not push the text aside.
        if (mlsLogo != null) {
            // Coil loads the logo from the string asynchronously, and nothing is drawn until it
            // arrives.
            Image(
                painter = rememberAsyncImagePainter(mlsLogo),
                contentDescription = stringResource(R.string.cd_mls_logo),
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .fillMaxHeight(0.5f)
            )
        }
    }
}

@Composable
fun PlacardDetailsSection(modifier: Modifier = Modifier, state: PlacardState, onFavoriteClick: (() -> Unit)?) {
    // The padding is applied in three calls: 8dp left and right, 8dp top, and 10dp bottom.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .padding(horizontal = HorizontalPadding)
            .padding(top = DefaultPadding)
            .padding(bottom = VerticalPadding)
    ) {
        // A weight of 1 gives this column all the row width left after the favorite section is
        // measured.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier.weight(1F)
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(space = HorizontalPadding),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null or blank title is omitted, and the badge then starts the row.
                if (!state.title.isNullOrBlank()) {
                    CallOut(text = state.title, color = MaterialTheme.colors.onSecondary)
                }
                // With null labels no badge is drawn, so the row may end up empty.
                state.labels?.let { PlacardStatus(labels = it) }
            }
            DetailsSection(
                keyStats = state.keyStats,
                streetAddress = state.streetAddress,
                cityStateZip = state.cityStateZip,
                disclaimer = state.disclaimer,
                mlsLogo = state.mlsLogo
            )
        }

        // Passing null for onFavoriteClick hides the star, and the text column then fills the
        // whole row.
        if (onFavoriteClick != null) {
            FavoriteSection(
                modifier = modifier
                    .width(IntrinsicSize.Min)
                    .fillMaxWidth(),
                isFavorite = state.isFavorite,
                onFavoriteClicked = onFavoriteClick
            )
        }
    }
}

@Composable
private fun StatsSection(stats: List<String>) {
    // Stats sit on one line, separated by 8dp. Each item is cut with an ellipsis rather than
    // wrapped.
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.fillMaxWidth()
    ) {
        stats.forEachIndexed { index, stat ->
            Body1(
                text = stat,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A dot follows every stat except the last. For ["1 Bed", "1 Bath"], index 0 gets a
            // dot and index 1, the lastIndex, does not. A single stat gets no dot, and an empty
            // list draws nothing.
            if (index != stats.lastIndex) ColoredCircle(color = Color.Black, dotSize = DotSize)
        }
    }
}

@Composable
@Preview(showBackground = true)
private fun PlacardPreview() {
    // The preview uses an empty image list, so the pager gets no images. Its mlsLogo is a non-null
    // string, so the logo branch in DetailsSection runs.
    Placard(
        state = PlacardState(
            images = emptyList(),
            title = "\$795,000",
            subTitle = "subtitle",
            labels = Labels(
                primary = StatusBadgeViewState(
                    label = stringResource(R.string.for_sale),
                    color = colorResource(R.color.color_for_sale)
                )
            ),
            keyStats = listOf("1 Bed", "1 Bath"),
            streetAddress = "100 Sample Avenue #2C",
            cityStateZip = "Anytown, ST 00000",
            mlsLogo = "null",
        ),
        onPlacardClick = {},
        onFavoriteClick = {}
    )
}
