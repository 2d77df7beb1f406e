/*
 * Draws a 1 dp divider in the grey_subtle colour. By default it is horizontal; called inside a
 * Row, it is vertical, fills the row's height and can take another colour.
 */
package com.zenribex.core.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.R

@Composable
fun ZenribexDivider(modifier: Modifier = Modifier) {
  Divider(
    modifier,
    colorResource(R.color.grey_subtle),
    1.dp
  )
}

@Composable
fun RowScope.ZenribexDivider(
  modifier: Modifier = Modifier,
  color: Color = Color.Unspecified
) {
  // Color.Unspecified means no colour was given, so grey_subtle is used; any other value, even a
  // transparent one, is used as is.
  val colorResolver = if (color != Color.Unspecified) color else colorResource(R.color.grey_subtle)

  Divider(
    modifier.fillMaxHeight()
      .width(1.dp),
    colorResolver
  )
}

@Preview(showBackground = true)
@Composable
private fun ZenribexDividerPreview() {
  ZenribexDivider()
}
