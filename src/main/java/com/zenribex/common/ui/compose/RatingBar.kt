/*
 * Draws a horizontal row of rating icons, where the first `value` icons use the filled drawable
 * and tint and the rest use the unfilled ones. RatingBar loops over the item count and builds each
 * icon with RatingItem. When interaction is enabled, it wraps each icon in RatingItemButton so a
 * tap reports that item's position through onRatingChange.
 */
package com.zenribex.common.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zenribex.shared_res.R

@Composable
private fun RatingItemButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) {
    IconButton(onClick = onClick, modifier = modifier, content = content)
}

/**
 * Picks both the drawable and the tint from the single isFilled flag, so the two always change
 * together.
 */
@Composable
private fun RatingItem(
    isFilled: Boolean = true,
    filledIconDrawable: Int = R.drawable.ic_star,
    unFilledIconDrawable: Int = R.drawable.ic_not_star,
    filledTint: Color,
    unfilledTint: Color,
) {
    // Every item gets the same content description, whether it is filled or not.
    Icon(
        painter = painterResource(id = if (isFilled) filledIconDrawable else unFilledIconDrawable),
        contentDescription = stringResource(R.string.cd_rating_icon),
        tint = if (isFilled) filledTint else unfilledTint,
    )
}

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    maxValue: Int = 5,
    value: Int = 0,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    filledIconDrawable: Int = R.drawable.ic_star,
    unFilledIconDrawable: Int = R.drawable.ic_not_star,
    filledTint: Color = MaterialTheme.colors.secondary,
    unfilledTint: Color = MaterialTheme.colors.secondary,
    canInteract: Boolean=false,
    onRatingChange: (Int) -> Unit
) {
    // When the value exceeds the maximum, show one item more than the value
    val newMaxValue=if(value>maxValue) value+1 else maxValue

    Row(
        modifier = modifier,
        horizontalArrangement = horizontalArrangement,
        verticalAlignment = Alignment.Top
    ) {
        // With maxValue 5 and value 7, the loop draws 8 items: 7 filled and 1 unfilled. A value of
        // 0 or less draws every item unfilled, and a maxValue of 0 or less with a value within it
        // draws nothing.
        for (i in 0 until newMaxValue) {
            // The index is zero-based, so item i counts as filled when i + 1 <= value; with value
            // 3, items 0 to 2 are filled.
            val isFilled = i + 1 <= value
            if (canInteract)
                // The callback receives the zero-based index i, so tapping the third icon reports
                // 2. The bar never updates itself, so the caller must feed a new value back in.
                RatingItemButton(
                    onClick = { onRatingChange(i) },
                    content = {
                        RatingItem(
                            isFilled = isFilled,
                            filledIconDrawable = filledIconDrawable,
                            unFilledIconDrawable = unFilledIconDrawable,
                            filledTint = filledTint,
                            unfilledTint = unfilledTint,
                        )
                    }
                )
            else
                RatingItem(
                    isFilled = isFilled,
                    filledIconDrawable = filledIconDrawable,
                    unFilledIconDrawable = unFilledIconDrawable,
                    filledTint = filledTint,
                    unfilledTint = unfilledTint,
                )
        }
    }
}
