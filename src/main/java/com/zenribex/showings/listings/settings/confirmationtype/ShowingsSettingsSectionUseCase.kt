/*
 * Bridges the showing settings repository and the section's UI state. The state flow skips null
 * configs and maps each loaded config to the booking strategy it holds, always marked not loading.
 * The update method writes a chosen strategy back through the repository's transform-style save,
 * and the repository's next config emission then feeds the state flow again.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.arguments.AppointmentSettingsArgs
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.backend.repo.toArgs
import com.zenribex.showings.listings.settings.models.BookingStrategy
import com.zenribex.showings.mapping.toBookingStrategy

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ShowingsSettingsSectionUseCase @Inject constructor(
  private val repository: ShowingsSettingsRepository
) {
  /**
   * Each non-null config emission yields a fresh state, so any repository update, including one
   * caused by updateState, clears the loading flag.
   */
  val state: Flow<ShowingSettingsSectionState> = repository.showingConfig
      .filterNotNull()
      .map {
        ShowingSettingsSectionState(
            bookingStrategy = (it.model as ShowingDetailModel).settings.appointments.bookingStrategy.toBookingStrategy(),
            isLoading = false
        )
      }

  /**
   * The lambda receives the current settings args and returns a copy whose appointments args are
   * newly built from the strategy alone.
   */
  suspend fun updateState(bookingStrategy: BookingStrategy) {
    repository.saveShowingSettings {
      it.copy(
          appointments = AppointmentSettingsArgs(bookingStrategy = bookingStrategy.toArgs())
      )
    }
  }
}
