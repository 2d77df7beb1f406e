/*
 * Shows the selected street address in a read-only outlined text field, and sends
 * LaunchAddressPicker to the view model when either the field or its trailing icon is tapped.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The text comes straight from state.address.streetAddress. Because onValueChange does nothing,
 * the shown address changes only when the view model updates that state.
 */
@Composable
internal fun AddressField(
    viewModel: ScheduleShowingViewModel,
    state: State<ScheduleShowingViewModel.State>
) {
  // The field is not editable; tapping it opens the address selection.
  OutlinedTextField(
      value = state.value.address.streetAddress,
      onValueChange = {},
      modifier =
          Modifier
              .fillMaxWidth()
              .clickable(
                  enabled = true,
                  onClick = {
                    viewModel.handleAction(ScheduleShowingViewModel.Action.LaunchAddressPicker)
                  }
              ),
      enabled = false,
      label = { Text(text = "Address") },
      placeholder = {
        Text(
            text = "Select property address",
            color = Color.Gray
        )
      },
      trailingIcon = { AddressTrailingIcon(viewModel = viewModel) }
  )
}
