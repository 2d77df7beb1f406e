/*
 * Draws a row of equally wide, toggleable segments inside a bordered, rounded outline, one per
 * item, and reports taps through onButtonSelected. The caller owns the selection: the highlighted
 * cell is found by comparing itemsPositionMapper's result for selectedItem with each item's list
 * index. The row therefore changes only when the caller passes a new selectedItem. Colors come
 * from SegmentedControlColors as State values read during composition. Each cell also exposes its
 * index, label and selection through semantics, using the custom key declared below.
 */
package com.zenribex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

private val ToggleGroupHeight = 36.dp
private val BorderStrokeWidth = 1.dp
/**
 * Outer padding around the whole control; the border is drawn inside it.
 */
private val ToggleGroupMargin = 12.dp
private val RoundedCornerSize = 2.dp

/**
 * SegmentedControl lets you toggle through different options.
 *
 * @param modifier Optional [Modifier] for this composable.
 * @param selectedItem The selected item.
 * @param items The list of segmented control items.
 * @param onButtonSelected Callback to be invoked when a segment is selected.
 * @param itemsStringMapper Function to map items of type [T] to [String] values.
 * @param itemsPositionMapper Function to map items of type [T] to [Int] values.
 * @param colors The color sets for a segmented control button at different states.
 */
@Composable
fun <T> SegmentedControl(
    modifier: Modifier = Modifier,
    selectedItem: T? = null,
    items: List<T>,
    onButtonSelected: (T) -> Unit,
    itemsStringMapper: (T) -> String = { it.toString() },
    itemsPositionMapper: (T) -> Int,
    colors: SegmentedControlColors = SegmentedControlDefaults.colors()
) {
    // Zero or one item throws IllegalArgumentException before anything is composed.
    require(items.size >= 2) { "SegmentedControl requires a minimum of two buttons" }

    // Resolved once and shared by every cell's content description.
    val contentDescriptionPrefix = stringResource(id = R.string.segmented_control_button)
    // A null selection falls back to 0, so the first cell appears selected. The mapped value is
    // matched against list indices: a mapper returning 2 selects items[2], and a value outside
    // 0..lastIndex selects no cell.
    val selectedSegment = if (selectedItem != null) itemsPositionMapper.invoke(selectedItem) else 0
    // Read once and used for both the outer border and every divider.
    val borderColor = colors.borderColor()
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
            .fillMaxWidth()
            .padding(ToggleGroupMargin)
            .height(ToggleGroupHeight)
            .border(
                border = BorderStroke(BorderStrokeWidth, borderColor.value),
                shape = RoundedCornerShape(RoundedCornerSize)
            )
    ) {
        items.onEachIndexed { index, item ->
            val isSelected = index == selectedSegment
            // Background and text colors depend only on whether this cell is the selected one.
            val cellBackgroundColor = colors.backgroundColor(isSelected)
            val textColor = colors.textColor(isSelected)

            // weight(1f) gives each cell an equal share of the width. The selected cell is
            // disabled, so tapping it again never calls onButtonSelected.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1.0f)
                    .background(cellBackgroundColor.value, shape = RoundedCornerShape(RoundedCornerSize))
                    .toggleable(
                        value = isSelected,
                        enabled = !isSelected,
                        onValueChange = {
                            onButtonSelected(item)
                        }
                    )
                    .semantics {
                        // Exposes the 0-based list index under SegmentedControlButtonKey,
                        // alongside the 1-based position in the description.
                        segmentedControlButtonProperty = index

                        // Content description is the button label followed by the 1-based position
                        contentDescription = contentDescriptionPrefix + (index.plus(1)).toString()

                        this.selected = isSelected
                    },
            ) {
                // The label text comes from itemsStringMapper, which defaults to toString().
                Caption1(
                    text = itemsStringMapper.invoke(item),
                    textAlign = TextAlign.Center,
                    color = textColor.value
                )
            }

            // Dividers go between cells only when there are three or more items. With three items,
            // dividers follow index 0 and index 1; with two items, none are drawn.
            if (items.size > 2 && index != items.lastIndex) {
                Divider(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(BorderStrokeWidth),
                    color = borderColor.value
                )
            }
        }
    }
}

/**
 * Semantics key holding the index of a segmented control button.
 */
val SegmentedControlButtonKey = SemanticsPropertyKey<Int>("SegmentedControlButtonKey")
/**
 * Lets a semantics block assign the index as a property; each assignment stores an Int under
 * SegmentedControlButtonKey.
 */
var SemanticsPropertyReceiver.segmentedControlButtonProperty by SegmentedControlButtonKey

@Preview
@Composable
private fun SegmentedControlPreview() {
    // A preview with three items and the first one selected. Because each position equals the
    // item's list index, the mapper lines up with the index comparison.
    SegmentedControl(
        selectedItem = previewItems[0],
        items = previewItems,
        itemsStringMapper = { it.buttonName },
        onButtonSelected = {
        },
        itemsPositionMapper = { it.position }
    )
}

/**
 * Positions 0, 1 and 2 match the list order that SegmentedControl compares against.
 */
private val previewItems = listOf(
    PreviewPositionedItem("Button 1", 0),
    PreviewPositionedItem("Button 2", 1),
    PreviewPositionedItem("Button 3", 2)
)
