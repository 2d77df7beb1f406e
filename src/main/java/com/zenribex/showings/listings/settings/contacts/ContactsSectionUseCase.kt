package com.zenribex.showings.listings.settings.contacts

import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ContactsSectionUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {

    val mainSettingsState: Flow<ContactsSectionState> = repository.showingConfig
        .filterNotNull()
        .map { it.toContactsSectionState() }

    fun availabilityRuleState(ruleId: UUID?): Flow<ContactsSectionState> = repository.showingConfig
        .filterNotNull()
        .map { it.toContactsSectionState(ruleId) }

    suspend fun savePrimaryContactSetting(primaryParticipantUUID: UUID?): Boolean {
        val result = repository.setPrimaryParticipant(primaryParticipantUUID)
        return result is ApiResult.Success
    }

    suspend fun removePrimaryContactSetting(): Boolean {
        val result = repository.removePrimaryParticipant()
        return result is ApiResult.Success
    }
}
