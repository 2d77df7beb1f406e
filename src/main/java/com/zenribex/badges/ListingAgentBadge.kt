/*
 * Draws a small uppercase text badge on a background color the caller chooses, with the text in
 * the theme's onPrimary color.
 */
package com.zenribex.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.zenribex.Footnote2
import java.util.Locale

@Composable
fun ListingAgentBadge(
    text: String,
    color: Color,
) {
    // Locale.US keeps the uppercasing the same whatever the device locale; background comes before
    // padding, so the color also fills the padded area.
    Footnote2(
        text = text.uppercase(Locale.US),
        modifier = Modifier
            .background(color)
            .padding(horizontal = 4.dp, vertical = 2.dp),
        color = MaterialTheme.colors.onPrimary,
    )
}
