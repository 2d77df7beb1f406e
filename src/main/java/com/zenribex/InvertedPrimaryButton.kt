/*
 * Draws a full-width, 44dp-high Material button with the theme surface colour as background and
 * the primary colour for its label, a gray background and faded label when disabled. The caller's
 * modifier gets the bottom padding through the ButtonDefaults scope before width and height are
 * set. A preview shows the button inside AppTheme.
 */
package com.zenribex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R
import com.zenribex.theme.AppTheme

@Composable
fun InvertedPrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    paddingBottom: Dp = DEFAULT_BOTTOM_PADDING,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Only the background and the two disabled colours are overridden, so the enabled content
    // colour stays the Material default, while the label is given the primary colour directly.
    val colors =
        androidx.compose.material.ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            disabledBackgroundColor = colorResource(R.color.gray_200),
            disabledContentColor = MaterialTheme.colors.onSurface
                .copy(alpha = ContentAlpha.disabled)
        )
    Button(onClick = onClick, modifier = with(ButtonDefaults) { modifier
        .applyPadding(paddingBottom) }
        .fillMaxWidth()
        .height(44.dp),
        enabled = enabled,
        shape = RoundedCornerShape(dimensionResource(R.dimen.button_corner_radius)),
        colors = colors) {
        ButtonText(text = text, color = MaterialTheme.colors.primary)
    }
}

@androidx.compose.ui.tooling.preview.Preview
@Composable
fun preview() {
    AppTheme {
        InvertedPrimaryButton(Modifier, "sign in") {}
    }
}

private val DEFAULT_BOTTOM_PADDING = 24.dp
