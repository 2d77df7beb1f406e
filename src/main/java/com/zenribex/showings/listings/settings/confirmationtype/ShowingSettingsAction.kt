/*
 * Sealed action type for the showing settings section; its one subtype carries a chosen
 * BookingStrategy, so a `when` over it can be exhaustive.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import com.zenribex.showings.listings.settings.models.BookingStrategy

sealed class ShowingSettingsAction {
  data class BookingStrategySelected(
    val bookingStrategy: BookingStrategy
  ) : ShowingSettingsAction()
}
