/*
 * Wraps a material TextButton that shows a plain text label and runs the given action on each
 * click.
 */
package com.zenribex.core.view

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ZenribexSimpleTextButton(
  buttonText: String,
  buttonAction: () -> Unit,
  modifier: Modifier = Modifier
) {
  TextButton(
    modifier = modifier,
    onClick = { buttonAction() }
  ) {
    Text(buttonText)
  }
}
