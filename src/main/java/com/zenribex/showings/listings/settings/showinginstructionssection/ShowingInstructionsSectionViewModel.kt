/*
 * Exposes the public and agent-only showing instructions as a StateFlow for one settings section.
 * UseCase reads the repository's showing config, skips null emissions, casts the wrapped model to
 * ShowingDetailModel and copies its two instruction fields, turning null into an empty string. The
 * ViewModel shares that flow eagerly in viewModelScope, so collection starts when the ViewModel is
 * created. Until the first config arrives, readers see a default ShowingInstructionsSectionState.
 */
package com.zenribex.showings.listings.settings.showinginstructionssection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class ShowingInstructionsSectionViewModel @Inject constructor(
    private val useCase: UseCase
) : ViewModel() {

    val state: StateFlow<ShowingInstructionsSectionState> =
        useCase.state.stateIn(viewModelScope, SharingStarted.Eagerly, ShowingInstructionsSectionState())

    /**
     * Ignores modelClass and always builds this ViewModel with the injected UseCase, so it should
     * only be asked for ShowingInstructionsSectionViewModel.
     */
    class Factory @Inject constructor(private val useCase: UseCase) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>) = ShowingInstructionsSectionViewModel(useCase) as T
    }

    class UseCase @Inject constructor(private val repository: ShowingsSettingsRepository) {

        val state: Flow<ShowingInstructionsSectionState> = repository.showingConfig
            .filterNotNull()
            .map { lookupModel ->
                val settingsModel = lookupModel.model as ShowingDetailModel

                ShowingInstructionsSectionState(
                    publicInstructions = settingsModel.settings.publicInstructions.orEmpty(),
                    agentOnlyInstructions = settingsModel.settings.agentOnlyInstructions.orEmpty()
                )
            }
    }
}
