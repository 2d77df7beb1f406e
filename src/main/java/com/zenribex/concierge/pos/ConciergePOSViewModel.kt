/*
 * Backs the concierge point-of-sale screens by logging a viewed event to two analytics sinks on
 * creation and holding the repository's feature list in a state flow. A learn-more click records
 * the source, then publishes the cached features as a one-shot event for the UI to open the sheet.
 * The bottom-sheet flag mirrors the visibility the UI reports, so fragments that share this model
 * through the activity can react to it, for example by pausing video.
 */
package com.zenribex.concierge.pos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.AppEventsLogger
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.common.howitworks.HowItWorksState
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.FeaturesViewedSource
import com.zenribex.core.event.Event
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class ConciergePOSViewModel @Inject constructor(
    private val subscriptionConciergeRepository: SubscriptionConciergeRepository,
    private val conciergeAnalyticsRepository: ConciergeAnalyticsRepository,
    analyticsUtil: AnalyticsUtil,
    fbLogger: AppEventsLogger
) : ViewModel() {

    private val _showLearnMore = MutableLiveData<Event<List<HowItWorks>>>()
    val showLearnMore: LiveData<Event<List<HowItWorks>>> get() = _showLearnMore

    private val _bottomSheetShowing = MutableLiveData<Boolean>(false)
    val bottomSheetShowing: LiveData<Boolean> get() = _bottomSheetShowing

    /**
     * Kotlin runs initializers and init blocks in declaration order, so this runs before features
     * exists. It uses only the injected loggers.
     */
    init {
        analyticsUtil.logEvent(ConciergeAnalyticsEvent.POS_VIEWED)
        fbLogger.logEvent(ConciergeAnalyticsEvent.POS_VIEWED.eventName)
    }

    /**
     * Eagerly starts collecting in viewModelScope when the model is built. The value stays null
     * until the repository's first emission.
     */
    private val features: StateFlow<List<HowItWorks>?> = subscriptionConciergeRepository.listFeaturesFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Analytics are recorded on every click, even when the features are still null and no sheet is
     * published.
     */
    fun onLearnMoreClicked(promoSource: FeaturesViewedSource) {
        viewModelScope.launch {
            conciergeAnalyticsRepository.featuresViewed(promoSource)
        }

        // Only show the learn-more sheet once the features have been loaded
        features.value?.let {
            _showLearnMore.value = Event(it)
        }
    }

    fun onFeaturesContactUsClicked() {
        viewModelScope.launch {
            conciergeAnalyticsRepository.calendyPageViewed(ConciergePosPromoSource.Features)
        }
    }

    fun onBottomSheetStateChanged(state: HowItWorksState) {
        _bottomSheetShowing.value = state.isVisible
    }

    fun retry() {
    }
}
