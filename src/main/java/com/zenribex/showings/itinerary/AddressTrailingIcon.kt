/*
 * A gray info icon button at the end of the address field. Tapping it sends the same
 * LaunchAddressPicker action as tapping the field, so both routes reach the same handling.
 */
package com.zenribex.showings.itinerary

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
internal fun AddressTrailingIcon(viewModel: ScheduleShowingViewModel) {
  IconButton(
    onClick = { viewModel.handleAction(ScheduleShowingViewModel.Action.LaunchAddressPicker) }
  ) {
    Icon(
      imageVector = Icons.Default.Info,
      contentDescription = "Lookup address",
      tint = Color.Gray
    )
  }
}
