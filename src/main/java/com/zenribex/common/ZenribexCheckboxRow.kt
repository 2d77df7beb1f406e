/*
 * Shows caller content followed by a themed checkbox in one row, where a tap anywhere on the row
 * or on the checkbox reports the flipped value through onCheckedChange. The checked state is held
 * by the caller, so nothing changes on screen until the caller passes back a new value.
 */
package com.zenribex.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenribex.core.ZenribexTheme

/**
 * A row with a checkbox and some content next to it. Tapping on either the content or the checkbox
 * toggles the checkbox state.
 */
@Composable
fun ZenribexCheckboxRow(
  checked: Boolean,
  onCheckedChange: (Boolean) -> Unit,
  modifier: Modifier = Modifier,
  contentAlignment: Alignment.Vertical = Alignment.CenterVertically,
  content: @Composable () -> Unit
) {
  Row(
    modifier = modifier.composed(
    ) {
      // The tap reports the negation of the current value, so with checked true it calls
      // onCheckedChange(false). The interaction source is remembered inside composed, and
      // indication is null, so the row shows no ripple.
      this.clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = { onCheckedChange(!checked) },
      )
    },
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = contentAlignment,
  ) {
    // Content comes first, which places the checkbox at the trailing end.
    content()

    ZenribexTheme {
      // The checkbox stays vertically centered even when contentAlignment differs.
      Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.align(Alignment.CenterVertically),
      )
    }
  }
}

@Preview(group = "Componants")
@Composable
fun ZenribexCheckboxRowPreview() {

    // The callback ignores the new value, so the preview always stays checked.
    ZenribexCheckboxRow(checked = true, onCheckedChange = { _ ->
    }) {

      // The row adds no gap of its own, so spacing is part of the content.
      Spacer(modifier = Modifier.width(12.dp))
      Text(text = "Content of the row")
    }
}
