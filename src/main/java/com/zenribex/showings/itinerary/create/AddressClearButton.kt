/*
 * Draws a clear icon button that runs the address-cleared callback given at construction when
 * clicked. When invoked with a composer and change flags, it either skips its whole group or emits
 * the button. The click handler is an AddressClearedAction kept in the composer's remembered slot.
 * It is rebuilt only when the callback changes, so the button keeps one handler across
 * recompositions.
 */
package com.zenribex.showings.itinerary.create

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class AddressClearButton(
    private val onAddressCleared: () -> Unit,
    private val dirty: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The button is emitted when the masked flags differ from 2 or the composer is not
        // skipping; otherwise the group is skipped.
        if (changed and 0xb != 2 ||
            !composer.skipping
        ) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1588283512,
                    changed,
                    -1,
                    "com.zenribex.showings.itinerary.create.StopContent.<anonymous>.<anonymous>.<anonymous> (CreateItineraryFragment.kt:539)"
                )
            }
            // Keep the same click callback across recompositions while the listener is unchanged
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
            val listenerChanged = composer.changed(onAddressCleared)
            var onClick = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, so the first composition always
            // builds the action.
            if (listenerChanged || onClick === Composer.Empty) {
                onClick = AddressClearedAction(onAddressCleared)
                composer.updateRememberedValue(onClick)
            }
            // This must close the group opened above before the button is emitted, or the
            // composer's group structure goes out of step.
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            IconButton(
                onClick = onClick as () -> Unit,
                content = {
                    Icon(
                        imageVector = Icons.Filled.Clear,
                        contentDescription = null,
                    )
                },
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
