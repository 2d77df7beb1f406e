/*
 * Derives the access-details screen state and its summary from the repository's showing config,
 * and saves edited access details back through the same repository. `state` and `showingState`
 * both ignore null configs and read access settings and showing status from the config model. The
 * summary pairs each emitted state with one showing status read through `first()` to decide its
 * flag. Saving turns the state and strategy object into args and maps the API result to
 * `Lce.Content(true)` or `Lce.Error`.
 */
package com.zenribex.showings.listings.settings.access.usecase

import android.content.res.Resources

import com.zenribex.backendmodels.showings.ShowingState
import com.zenribex.core.activity.Lce
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.access.models.AccessStrategyObject
import com.zenribex.showings.listings.settings.access.summarysection.AccessDetailsSummary
import com.zenribex.showings.listings.settings.access.viewmodel.AccessDetailsState

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Flows here hold no cached values of their own; each collection reads again from
 * `repository.showingConfig`.
 */
class MainAccessDetailsUseCase @Inject constructor(
    private val repository: ShowingsSettingsRepository,
    private val resources: Resources
) {
    /**
     * The current full state.
     */
    val state: Flow<AccessDetailsState> = repository.showingConfig
        .filterNotNull()
        .map { it.model.settings.access.toAccessDetailsState() }

    /**
     * The summary reads this with `first()`, which suspends until a non-null config arrives and
     * takes one status per emitted access state.
     */
    val showingState: Flow<ShowingState?> = repository.showingConfig
        .filterNotNull()
        .map { it.model.status }

    /**
     * The access section summary.
     */
    val accessSummarySectionState: Flow<AccessDetailsSummary.State> = state.map { state ->
        val showingState = showingState.first()
        // Flag is set only while accepting requests with no access strategy selected
        state.toAccessSummaryState(
            showingState == ShowingState.AcceptingRequests &&
                state.strategyState.selectedAccessType == AccessStrategy.None,
            resources
        )
    }

    /**
     * Save the full access details.
     */
    suspend fun saveAccessDetails(
        state: AccessDetailsState,
        strategyObject: AccessStrategyObject
    ) = repository.saveShowingSettings(state.toArgs(strategyObject)) { result ->
        when (result) {
            is ApiResult.Success -> Lce.Content(true)
            is ApiResult.Error -> Lce.Error("Error saving Access Details", result.throwable)
        }
    }
}
