/*
 * Adds a Modifier extension that appends padding: 8dp start and end, 16dp top, and a caller-chosen
 * bottom.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal object ButtonDefaults {
    private val start = 8.dp
    private val end = 8.dp
    private val top = 16.dp
    fun Modifier.applyPadding(
        paddingBottom: Dp
    ): Modifier {
        // then keeps any modifiers already in the chain ahead of this padding.
        return this.then(Modifier.padding(
        start = start,
        top = top,
        end = end,
        bottom = paddingBottom,
        ))
    }
}
