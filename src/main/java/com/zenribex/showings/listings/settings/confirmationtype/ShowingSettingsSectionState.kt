/*
 * Immutable data holding the section's booking strategy together with a loading flag, so `copy()`
 * can derive each updated state.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import com.zenribex.showings.listings.settings.models.BookingStrategy

data class ShowingSettingsSectionState(
  val bookingStrategy: BookingStrategy,
  val isLoading: Boolean
)
