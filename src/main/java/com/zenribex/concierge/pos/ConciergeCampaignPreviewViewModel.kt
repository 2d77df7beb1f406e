/*
 * Loads placement previews for the preview read from saved state as soon as the view model is
 * created, and exposes the outcome as a Loading, Content or Error state. The init block starts the
 * fetch. The fetch runs on the injected main dispatcher and replaces the state once with the
 * repository result. retry sets Loading again before fetching. Carousel-view analytics are sent
 * separately and do not change the state.
 */
package com.zenribex.concierge.pos

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenribex.ads.listingads3.ui.PreviewViewState
import com.zenribex.common.NonNullMutableLiveData
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.concierge.tracking.AdPreviewsCarouselViewedSource
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.network.core.ApiResult
import com.zenribex.util.MainCoroutineDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ConciergeCampaignPreviewViewModel @Inject constructor(
    val subscriptionConciergeRepository: SubscriptionConciergeRepository,
    val analyticsRepository: ConciergeAnalyticsRepository,
    @MainCoroutineDispatcher val mainDispatcher: CoroutineDispatcher,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read once from saved state and may be null; the value is passed to the repository as it is.
     */
    private val preview: Preview? = savedStateHandle["CAMPAIGN_PREVIEW_CONCIERGE_PREVIEW"]

    sealed class State {
        data class Content(val previews: List<PreviewViewState>) : State()
        object Loading : State()
        object Error : State()
    }

    private val _state = NonNullMutableLiveData<State>(State.Loading)

    /**
     * Read-only view of the same holder, so observers can watch the state but cannot set it.
     */
    val state: LiveData<State> by ::_state

    init {
        fetchPlacements()
    }

    private fun fetchPlacements() {

        viewModelScope.launch(mainDispatcher) {

            val result = subscriptionConciergeRepository.listPlacements(preview)
            // Every ApiResult maps to a terminal state, so after one fetch the screen never stays
            // on Loading.
            val state = when (result) {
                is ApiResult.Success -> State.Content(result.data)
                is ApiResult.Error -> State.Error
            }
            _state.value = state
        }
    }

    fun onPreviewsViewed(promoParams: AdPreviewsCarouselViewedSource) {
        viewModelScope.launch {
            analyticsRepository.adPreviewsCarouselViewed(promoParams)
        }
    }

    fun retry() {
        // Loading is set first so the screen shows progress while the new request runs.
        _state.value = State.Loading
        fetchPlacements()
    }
}
