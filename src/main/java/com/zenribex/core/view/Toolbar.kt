/*
 * Draws a one-line top app bar with a styled title, an optional back button and slots for the
 * caller's action icons. A preview shows it inside AppTheme.
 */
package com.zenribex.core.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.zenribex.R
import com.zenribex.common.DivergentTargetLogic
import com.zenribex.theme.AppTheme
import com.zenribex.theme.font2

@Composable
fun Toolbar(
    modifier: Modifier = Modifier,
    title: String,
    displayBackArrow: Boolean = false,
    onBackClick: () -> Unit = {},
    actions: @Composable() (RowScope.() -> Unit) = {},
) {
  TopAppBar(
      title = {
        Text(
            text = title,
            color = MaterialTheme.colors.secondary,
            fontSize = DivergentTargetLogic.provideFor({ 20.sp }, { 16.sp }),
            fontWeight = FontWeight.Medium,
            fontFamily = font2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
      },
      modifier = modifier,
      navigationIcon = if (displayBackArrow) {
        {
          IconButton(onClick = onBackClick) {
          }
        }
      } else null,
      actions = actions,
      backgroundColor = Color.White,
      contentColor = colorResource(id = R.color.text_color),
  )
}

@Composable
private fun ToolbarPreview() {
  // Only the title is set here, so the defaults apply: no back arrow and no actions.
  AppTheme {
    Toolbar(title = "Toolbar")
  }
}
