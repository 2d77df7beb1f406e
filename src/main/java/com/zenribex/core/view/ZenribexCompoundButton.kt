package com.zenribex.core.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * A compound button which uses an OutlinedButton to incorporate content as it's content.
 *
 * @param isSelected Whether the compound button is toggled or not. Determines if it's text/content/border color match our theme's secondary color
 * @param isEnabled Whether the compound button is interactable or not (ignoring the desired lightGray state if it's not toggled ON)
 * @param onToggle Whether the compound button is being toggled on or off (simply passes the inverted result of isSelected)
 * @param shape Used to determine if our toggle is an oval or has rounded corners, etc. Defaults to material small shape
 * @param contentPadding Vertical and horizontal padding for the button content
 * @param content Usually a RowScope to display images/text/etc.
 */
@Composable
fun ZenribexCompoundButton(
    isSelected: Boolean,
    isEnabled: Boolean = true,
    onToggle: (toggleState: Boolean) -> Unit,
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.small,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable() (RowScope.() -> Unit),
) {
    val borderColor = if (isSelected) {
        MaterialTheme.colors.secondary
    } else {
        Color.LightGray
    }

    val contentColor = if (isSelected) {
        MaterialTheme.colors.secondary
    } else {
        Color.Black
    }

    val backgroundColor = if (isSelected) {
        lerp(MaterialTheme.colors.secondary, Color.White, 0.8F)
    } else {
        Color.Transparent
    }

    OutlinedButton(
        onClick = { onToggle(!isSelected) },
        modifier = modifier,
        enabled = isEnabled,
        shape = shape,
        border = BorderStroke(1.dp, borderColor),
        colors = ButtonDefaults.outlinedButtonColors(
            backgroundColor = backgroundColor,
            contentColor = contentColor,
        ),
        contentPadding = contentPadding,
        content = content
    )
}

@Composable
@Preview(showBackground = true, backgroundColor = 0xFF_FF_FF_FF)
private fun ZenribexCompoundButtonPreview() {
    ZenribexCompoundButton(
        isSelected = true,
        onToggle = { isSelected -> },
    ) { Text(text = "Toggle ? text") }
}
