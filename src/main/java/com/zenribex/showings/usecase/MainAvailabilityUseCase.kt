package com.zenribex.showings.usecase

import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.MainAvailabilityState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class MainAvailabilityUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {

    val state: Flow<MainAvailabilityState> = repository.showingConfig
        .filterNotNull()
        .map { config -> config.model.settings.toMainAvailabilityState() }

    suspend fun saveMainAvailability(state: MainAvailabilityState): Lce<MainAvailabilityState> {
        return repository.saveShowingSettings(state.toArgs()) { result ->
            when (result) {
                is ApiResult.Error -> Lce.Error("Error saving Main Availability", result.throwable)
                is ApiResult.Success -> Lce.Content(result.data.model.settings.toMainAvailabilityState())
            }
        }
    }
}
