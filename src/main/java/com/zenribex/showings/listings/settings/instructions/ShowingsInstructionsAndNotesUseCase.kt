/*
 * Streams the repository's showing configuration as instructions-and-notes state and saves edited
 * state back. `state` maps the settings of each non-null config into the two instruction fields.
 * `updateState` converts the state with toArgs, passes it to saveShowingSettings, and turns the
 * ApiResult into an Lce.
 */
package com.zenribex.showings.listings.settings.instructions

import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.details.arguments.ShowingSettingsArgs
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class ShowingsInstructionsAndNotesUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository
) {
    /**
     * Null configs are filtered out, so collectors receive no state until the repository emits a
     * non-null one.
     */
    val state: Flow<ShowingsInstructionsAndNotesState> = repository.showingConfig
        .filterNotNull()
        .map { lookupModel ->
            val instructionsUiModel = lookupModel.model.settings

            // Null instruction values become empty strings here.
            ShowingsInstructionsAndNotesState(
                agentOnlyInstructions = instructionsUiModel.agentOnlyInstructions.orEmpty(),
                publicInstructions = instructionsUiModel.publicInstructions.orEmpty(),
            )
        }

    suspend fun updateState(state: ShowingsInstructionsAndNotesState): Lce<Boolean> =
        repository.saveShowingSettings(
            args = ShowingSettingsArgs(
                showingId = UUID(0L, 0L),
                instructions = state.toArgs()
            )
        ) {
            // Error becomes Lce.Error carrying the throwable, and Success becomes Content(true).
            when (it) {
                is ApiResult.Error -> Lce.Error(
                    error = "Error saving instructions and notes",
                    exception = it.throwable
                )

                is ApiResult.Success -> Lce.Content(true)
            }
        }

}
