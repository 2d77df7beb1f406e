/*
 * Renders one listing detail as a row with the name on the left and the description on the right.
 * Colour and clickability come from the state: the name is tinted with the theme's secondary
 * colour and tappable only when isNameClickable is true, and the description only when linkValue
 * is non-null. Both taps hand the whole state to the same onClick callback, so the caller decides
 * what each tap does.
 */
package com.zenribex

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Both weights are 0.5, so the name and description columns each get half of the row's width left
 * after padding.
 */
private val RowItemKeyWeight = 0.5f
private val RowItemValueWeight = 0.5f
private val RowItemVerticalPadding = 3.dp
private val RowItemPaddingStart = 1.dp

@Composable
fun ListingDetailsRow(
    modifier: Modifier = Modifier,
    item: ListingDetailsRowState,
    onClick: (ListingDetailsRowState) -> Unit,
) {
    // Only a null linkValue keeps the description black; any non-null value tints it, matching the
    // enabled flag on its clickable below.
    val listingPropertyColor = when (item.linkValue != null) {
        false -> Color.Black
        true -> MaterialTheme.colors.secondary
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                start = RowItemPaddingStart,
                top = RowItemVerticalPadding,
                bottom = RowItemVerticalPadding
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The name's colour and its click are both driven by isNameClickable, so a tappable name
        // is always tinted.
        SubHeadline(
            text = item.name,
            color = when (item.isNameClickable) {
                false -> Color.Black
                true -> MaterialTheme.colors.secondary
            },
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(RowItemKeyWeight)
                .clickable(
                    enabled = item.isNameClickable,
                    onClick = { onClick(item) }
                ),
        )

        Body1(
            text = item.description,
            color = listingPropertyColor,
            textAlign = TextAlign.Start,
            modifier = Modifier
                .weight(RowItemValueWeight)
                .clickable(
                    enabled = item.linkValue != null,
                    onClick = { onClick(item) }
                ),
        )
    }
}
