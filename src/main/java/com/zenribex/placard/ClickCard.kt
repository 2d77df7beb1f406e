/*
 * Draws a tappable card from a ClickCardState: a white, gray-bordered rounded column holding an
 * ImagePager over the placard images, then the placard details section, then, when the state
 * carries an actions map, a divider and a row of text buttons built from that map. Taps anywhere
 * on the padded box go to onClick, while onFavoriteClick is handed straight to the details
 * section.
 */
package com.zenribex.placard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.zenribex.AppTextButton
import com.zenribex.ImagePager
import com.zenribex.common.AppDivider
import com.zenribex.shared_res.R

private val BorderWidth = 1.dp

/**
 * Shared by the background, the border and the pager's top-corner clip, so the image corners line
 * up with the card outline.
 */
private val CornerShapeValue = 10.dp

private val DefaultPadding = 8.dp

@Composable
fun ClickCard(
    state: ClickCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    onFavoriteClick: (() -> Unit)? = null,
) {
    // Padding comes after clickable in the chain, so the 8 dp margin around the card also takes
    // taps.
    Box(
        modifier =
            modifier
                // Clickable without a ripple indication
                .composed {
                    // remember keeps one interaction source across recompositions of this
                    // modifier.
                    val interactionSource = remember { MutableInteractionSource() }
                    clickable(
                        interactionSource = interactionSource,
                        indication = null,
                    ) { onClick() }
                }.padding(DefaultPadding),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .background(
                        colorResource(R.color.White),
                        RoundedCornerShape(CornerShapeValue),
                    ).border(
                        BorderWidth,
                        colorResource(R.color.gray_200),
                        RoundedCornerShape(CornerShapeValue),
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // When shouldResizeForVerticalPhotos is set, a minimum vertical aspect ratio of 1 is
            // passed to the pager; otherwise null is passed alongside the fixed 4:3 ratio.
            ImagePager(
                state.placardState.images,
                aspectRatio = 4 / 3f,
                modifier =
                    Modifier.clip(
                        RoundedCornerShape(
                            topStart = CornerShapeValue,
                            topEnd = CornerShapeValue,
                        ),
                    ),
                minimumVerticalAspectRatio = if (state.shouldResizeForVerticalPhotos) 1f else null,
                fallbackImageId = R.drawable.ic_empty_state,
            )
            PlacardDetailsSection(
                state = state.placardState,
                onFavoriteClick = onFavoriteClick,
            )
            // A null actions map skips both the divider and the button row; an empty map still
            // draws the divider and an empty row.
            state.actions?.let { actionsMap ->
                AppDivider()
                // IntrinsicSize.Min gives the row a finite height taken from its children's
                // minimum heights, which children that fill the row's height can size against.
                Row(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Min),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top,
                ) {
                    actionsMap.entries.forEachIndexed { index, entry ->
                        AppTextButton(entry.key, entry.value)
                        // Dividers go only between buttons: with three entries, indexes 0 and 1
                        // get a divider after them and index 2 does not.
                        if (index < actionsMap.size - 1) {
                            AppDivider()
                        }
                    }
                }
            }
        }
    }
}
