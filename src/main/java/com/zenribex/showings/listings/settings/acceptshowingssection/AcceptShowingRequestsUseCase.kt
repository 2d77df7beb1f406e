/*
 * Adapts the settings repository for the accept-showings section, turning repository data and API
 * results into the section's State or an Lce. state maps each non-null showing config to a State,
 * while the two suspend actions hand the repository a callback that turns its ApiResult into Lce
 * content or an Lce error with a user-facing message.
 */
package com.zenribex.showings.listings.settings.acceptshowingssection

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.core.activity.Lce
import com.zenribex.core.api.UrlBuilder
import com.zenribex.network.core.ApiResult
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.config.HsShowingErrorCode
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import com.zenribex.showings.backend.models.details.toAccessStrategy
import com.zenribex.showings.backend.repo.ShowingsSettingsRepository
import com.zenribex.showings.listings.settings.access.models.AccessStrategy
import com.zenribex.showings.listings.settings.acceptshowingssection.AcceptShowingsRequestsSectionViewModel.State
import com.zenribex.showings.mapping.toBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class AcceptShowingRequestsUseCase @Inject constructor(
        private val repository: ShowingsSettingsRepository,
        private val urlBuilder: UrlBuilder
) {

    /**
     * Null configs are dropped, so collectors see nothing until a config exists, and each later
     * config emits a freshly derived State.
     */
    val state: Flow<State> = repository.showingConfig
            .filterNotNull()
            .map { it.toAcceptShowingsRequestsSectionViewModelState(urlBuilder) }

    /**
     * On success only the accepting flag and access completeness are set from the returned model,
     * and any other State fields keep their declared defaults. Access counts as complete when the
     * current strategy maps to anything other than None.
     */
    suspend fun toggleShowingRequests(isAcceptingRequests: Boolean, promoParam: HsPromoParameters? = null): Lce<State> =
            repository.toggleShowingsRequest(isAcceptingRequests, promoParam) { apiResult: ApiResult<LookupModel<ShowingDetailModel>> ->
                when (apiResult) {
                    is ApiResult.Success -> Lce.Content(
                            data = State(
                                    isAcceptingRequests = apiResult.data.model.status.toBoolean(),
                                    accessDetailSectionIsComplete = apiResult.data.model.settings.access.strategy.current.toAccessStrategy() != AccessStrategy.None)
                    )
                    is ApiResult.Error -> Lce.Error("Couldn't save", apiResult.throwable)
                }
            }

    /**
     * A successful call may carry a null error code, which is still wrapped as content, so callers
     * must check the data as well as the Lce type.
     */
    suspend fun cancelAllShowingRequests(cancelKind: Int, reason: String? = null): Lce<HsShowingErrorCode?> =
            repository.cancelAllShowingRequests(cancelKind, reason) { apiResult: ApiResult<HsShowingErrorCode?> ->
                when (apiResult) {
                    is ApiResult.Success -> Lce.Content(apiResult.data)
                    is ApiResult.Error -> Lce.Error("Couldn't cancel your requests", apiResult.throwable)
                }
            }
}
