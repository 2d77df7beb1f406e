/*
 * Exposes the showing booking strategy as a section state and saves a new one. The state flow
 * skips null configs from the repository and maps each config to a state, so isLoading is always
 * false once anything is emitted. updateState hands the repository a function that transforms the
 * old settings.
 */
package com.zenribex.showings.listings.settings.confirmationtype

import com.zenribex.showings.backend.models.details.arguments.AppointmentSettingsArgs
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.backend.repo.toArgs
import com.zenribex.showings.listings.settings.models.BookingStrategy
import com.zenribex.showings.mapping.toBookingStrategy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ShowingsSettingsUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
) {
    val state: Flow<ShowingSettingsSectionState> =
        repository
            .showingConfig
            .filterNotNull()
            .map {
                ShowingSettingsSectionState(
                    bookingStrategy = it.model.settings.appointments.bookingStrategy.toBookingStrategy(),
                    isLoading = false
                )
            }

    suspend fun updateState(bookingStrategy: BookingStrategy){
        // Builds a fresh AppointmentSettingsArgs from only the new strategy instead of copying the
        // old appointments value.
        repository.saveShowingSettings { oldSettings ->
            oldSettings.copy(
                appointments = AppointmentSettingsArgs(
                    bookingStrategy = bookingStrategy.toArgs()
                )
            )
        }
    }
}
