/*
 * Shows a date range as an outlined text field with a dropdown arrow, and opens a Material date
 * range picker dialog when the field is activated. The local expanded flag drives the arrow's
 * color and rotation animations. Activating the field sets the flag and shows the dialog,
 * preloaded with the current range as epoch milliseconds. A confirmed choice is passed to the
 * caller as a UTC range, and any dismissal clears the flag.
 */
package com.zenribex.common

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.TextUnit
import androidx.core.util.Pair
import com.google.android.material.datepicker.MaterialDatePicker
import com.zenribex.shared_res.R
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * Milliseconds used by both the arrow color and rotation tweens, so the two animations start and
 * finish together.
 */
private const val OPEN_ANIMATION_DURATION = 200

/**
 * Abbreviated month name, unpadded day and four-digit year; the default range label joins two of
 * these with " - ".
 */
internal val defaultDateFormatter = DateTimeFormat.forPattern("MMM d, yyyy")

@Composable
fun ZenribexExposedDateRangePicker(
    title: String,
    selectedDateRange: DateTimeRange,
    onDateRangeSelected: (DateTimeRange) -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    pickerTitle: String = stringResource(R.string.selected_range),
    rangeStringMapper: @Composable (DateTimeRange) -> String = { (start, end) ->
        "${defaultDateFormatter.print(start)} - ${defaultDateFormatter.print(end)}"
    }
) {
    // Only onActivate sets this and only the dialog's dismiss listener clears it, so while the
    // picker is showing the arrow stays highlighted and flipped.
    var isExpanded by remember { mutableStateOf(false) }
    val fragmentManager = LocalSupportFragmentManager.current

    val arrowColor by animateColorAsState(
        targetValue = if (isExpanded) MaterialTheme.colors.primary else Color.Gray,
        animationSpec = tween(OPEN_ANIMATION_DURATION)
    )

    // Turns the drop-down arrow 180 degrees so it points up while the picker is open.
    val arrowRotationState by animateFloatAsState(
        targetValue = if (isExpanded) 180f else 0f,
        animationSpec = tween(OPEN_ANIMATION_DURATION),
    )

    Box(modifier, contentAlignment = Alignment.TopStart) {
        ZenribexOutlinedText(
            text = rangeStringMapper(selectedDateRange),
            isExpanded,
            onActivate = {
                isExpanded = true
                val materialDatePicker = MaterialDatePicker.Builder.dateRangePicker()
                    .setTitleText(pickerTitle)
                    .setSelection(
                        Pair(
                            selectedDateRange.start.toInstant().millis,
                            selectedDateRange.end.toInstant().millis,
                        )
                    )
                    .build()
                    .apply {
                        // The picker reports the chosen range as a pair of epoch milliseconds, and
                        // each is wrapped as a UTC DateTime before being handed to the caller.
                        addOnPositiveButtonClickListener {
                            onDateRangeSelected(
                                DateTimeRange(
                                    start = DateTime(it.first, DateTimeZone.UTC),
                                    end = DateTime(it.second, DateTimeZone.UTC),
                                )
                            )
                        }
                        // This runs for every way the dialog closes, including after a confirmed
                        // choice, so the arrow always returns to its closed state.
                        addOnDismissListener {
                            isExpanded = false
                        }
                    }
                materialDatePicker.show(fragmentManager, null)
            },
            title = title,
            fontSize = fontSize,
            trailingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.arrow_drop_down),
                    tint = arrowColor,
                    contentDescription = null,
                    modifier = Modifier.rotate(arrowRotationState)
                )
            }
        )
    }
}
