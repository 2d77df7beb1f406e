/*
 * Shows the contact support section after a 12dp spacer, and wires its callback to send
 * ClickContactSupport to the view model.
 */
package com.zenribex.showings.itinerary

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenribex.showings.ui.ContactSupportSection

@Composable
internal fun ContactSupportItem(viewModel: ScheduleShowingViewModel) {
  // The spacer keeps a gap between this section and the item before it in the list.
  Spacer(modifier = Modifier.height(12.dp))
  ContactSupportSection(ContactSupportAction(viewModel = viewModel))
}
