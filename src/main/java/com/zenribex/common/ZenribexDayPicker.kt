/*
 * Renders a row of seven circular day toggles, Sunday through Saturday, each labeled with the
 * first letter of its localized short day name. It reads selection state from DayOfWeekSelections
 * and reports taps through onDayToggled, keeping no state of its own, so the caller must update
 * the selections before a button's colors change. Selected days get a primary border and text over
 * a pale tint; others get a light gray border over a transparent fill.
 */
package com.zenribex.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.zenribex.Body1

import java.time.DayOfWeek

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

@Composable
fun ZenribexDayPicker(
    selectedDays: DayOfWeekSelections,
    onDayToggled: (DayOfWeek) -> Unit,
    modifier: Modifier = Modifier,
    spacing: Dp = Dp.Unspecified
) {
    // Dp.Unspecified is NaN, so the default falls back to 8.dp; any explicit value, zero included,
    // is used as given.
    val unwrappedSpacing = if (spacing.value.isNaN()) 8.dp else spacing

    // remember keeps one formatter across recompositions; the "E" pattern prints the short day
    // name.
    val formatter = remember { DateTimeFormat.forPattern("E") }
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top
    ) {
        // Order is fixed with Sunday first whatever the locale, and spacers sit only between
        // buttons, giving six gaps.
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.SUNDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.MONDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.TUESDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.WEDNESDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.THURSDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.FRIDAY)
        Spacer(Modifier.width(unwrappedSpacing))
        DayCompoundButton(selectedDays, onDayToggled, formatter, DayOfWeek.SATURDAY)
    }
}

@Composable
private fun getBackgroundColor(selections: DayOfWeekSelections, week: DayOfWeek) = when {
    // A fraction of 0.8 moves 80% of the way from primary toward white, giving a pale fill.
    selections.getIsDaySelected(week) -> lerp(MaterialTheme.colors.primary, Color.White, 0.8f)
    else -> Color.Transparent
}

@Composable
private fun getBorderColor(selections: DayOfWeekSelections, week: DayOfWeek) = when {
    selections.getIsDaySelected(week) -> MaterialTheme.colors.primary
    else -> Color.LightGray
}

@Composable
private fun DayCompoundButton(
    selections: DayOfWeekSelections,
    onDayToggled: (DayOfWeek) -> Unit,
    formatter: DateTimeFormatter,
    week: DayOfWeek
) {
    CircleContent(
        borderColor = getBorderColor(selections, week),
        borderWidth = 1.dp
    ) {
        // java.time numbers days 1 (Monday) to 7 (Sunday), as Joda's withDayOfWeek does, so the
        // label comes from that day in the current week.
        Box(
            modifier = Modifier
                .size(35.dp)
                .background(getBackgroundColor(selections, week))
                .clickable { onDayToggled(week) }
        ) {
            // First letter of the localized short day name
            Body1(
                modifier = Modifier.align(Alignment.Center),
                text = formatter.print(DateTime().withDayOfWeek(week.value)).first().toString(),
                color = getBorderColor(selections, week),
                maxLines = 1
            )
        }
    }
}
