/*
 * Draws a full-width outlined button, 44dp tall, with an optional leading slot followed by the
 * text, colored from the theme and color resources. Padding from SecondaryButtonDefaults is
 * applied before the size is set. The enabled flag picks both the content color and the border
 * color.
 */
package com.zenribex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenribex.shared_res.R

private val defaultBottomPadding = 24.dp

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    paddingBottom: Dp = defaultBottomPadding,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    LeadingIcon: @Composable () -> Unit = {},
) {
    // applyPadding is an extension declared inside SecondaryButtonDefaults, so it needs that
    // object in scope. Because the padding comes first, it sits outside the 44dp height: with the
    // default bottom padding the button takes 16 + 44 + 24 = 84dp in total.
    val buttonModifier = with(SecondaryButtonDefaults) { modifier.applyPadding(paddingBottom) }
        .fillMaxWidth()
        .height(44.dp)
    val border = if (enabled) getOutlineBorder() else getDisabledBorder()

    OutlinedButton(
        onClick = onClick,
        modifier = buttonModifier,
        enabled = enabled,
        shape = SecondaryButtonDefaults.DefaultButtonShape,
        colors = getColors(),
        border = border
    ) {
        // The default LeadingIcon draws nothing, which leaves only the text.
        LeadingIcon()
        ButtonText(text = text)
    }
}

@Composable
private fun getColors() = ButtonDefaults.outlinedButtonColors(
    backgroundColor = MaterialTheme.colors.surface,
    contentColor = MaterialTheme.colors.primary,
    disabledContentColor = colorResource(R.color.color_text_disabled),
)

@Composable
private fun getOutlineBorder() = BorderStroke(2.dp, MaterialTheme.colors.primary)

@Composable
private fun getDisabledBorder() = BorderStroke(
    2.dp,
    colorResource(R.color.color_button_outlined_stroke_disabled),
)
