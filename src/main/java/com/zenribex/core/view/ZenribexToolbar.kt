/*
 * Builds the app's top bar: a white material TopAppBar whose title and content colour are
 * zenribex_blue. When displayBackArrow is true, it also shows a back arrow that calls onBackClick.
 */
package com.zenribex.core.view

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.zenribex.R
import com.zenribex.core.ZenribexTheme

@Composable
fun ZenribexToolbar(
  modifier: Modifier = Modifier,
  title: String,
  displayBackArrow: Boolean = false,
  onBackClick: () -> Unit = {}
) {
  // Stays null unless displayBackArrow is true, and TopAppBar then draws no navigation icon.
  var navigationIcon: (@Composable () -> Unit)? = null

  if (displayBackArrow) {
    navigationIcon = {
      IconButton(onClick = onBackClick) {
        // Null is passed as the icon's content description, and clicks go to the IconButton around
        // the icon.
        Icon(Icons.Filled.ArrowBack, null)
      }
    }
  }

  // Title and icons use zenribex_blue on a white bar.
  TopAppBar(
    title = { Text(title, color = colorResource(R.color.zenribex_blue)) },
    modifier = modifier,
    navigationIcon = navigationIcon,
    backgroundColor = Color.White,
    contentColor = colorResource(R.color.zenribex_blue)
  )
}

@Preview(showBackground = true)
@Composable
private fun ToolbarPreview() {
  ZenribexTheme {
    // displayBackArrow keeps its default of false here, so the preview shows only the title.
    ZenribexToolbar(
      title = "Today"
    )
  }
}
