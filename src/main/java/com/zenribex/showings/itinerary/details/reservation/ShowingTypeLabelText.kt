/*
 * Shows a ready-made label string as Body1 text. showingTypeLabelRow wraps the string in a
 * ShowingTypeLabelText and invokes it at once.
 */
package com.zenribex.showings.itinerary.details.reservation

import androidx.compose.runtime.Composable

import com.zenribex.Body1

private class ShowingTypeLabelText(private val showingTypeLabel: String) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Body1(showingTypeLabel)
    }
}

@Composable
internal fun showingTypeLabelRow(showingTypeLabel: String) = ShowingTypeLabelText(showingTypeLabel)()
