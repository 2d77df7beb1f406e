package com.zenribex.showings.listings.settings.availability.mainavailability

import android.content.res.Resources
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.mapping.toConfirmationType
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class MainAvailabilitySectionUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val resources: Resources
) {

    val state: Flow<MainAvailabilitySectionViewModel.State> = repository.showingConfig.filterNotNull().map { lookup ->
        val showingConfig = lookup.component1()
        val rules = showingConfig.settings.rules.rules
        val confirmation = showingConfig.settings.appointments.bookingStrategy.toConfirmationType()
        val mainAvailabilityState = showingConfig.settings.schedule
            .toMainAvailabilitySectionState(
                resources.getString(confirmation.descriptionRes),
                resources
            )
        val ruleState = showingConfig.settings.rules.toRuleOverridesState(resources)
        MainAvailabilitySectionViewModel.State(
            mainAvailabilityState,
            ruleState
        )
    }

    suspend fun removeRule(ruleId: UUID): Boolean {
        return repository.removeSchedulingRule(ruleId)
    }


}
