/*
 * A composable that stacks status badges top to bottom, start-aligned, from a Labels value.
 */
package listing

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.zenribex.badges.StatusBadge
import com.zenribex.placard.Labels

@Composable
fun VerticalBadges(modifier: Modifier = Modifier, labels: Labels) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        StatusBadge(state = labels.primary)
        // The primary badge is always drawn; a null secondary draws nothing, leaving a single
        // badge.
        labels.secondary?.let { StatusBadge(state = it) }
    }
}
