/*
 * Holds the data for the upsell screen, logs a viewed analytics event when it is created, and
 * turns each unlock click into an event carrying that data. The activity must set the factory's
 * data before the view model is created.
 */
package com.zenribex.likelihoodtosell.ui.upsell

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenribex.core.event.Event
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository
import com.zenribex.likelihoodtosell.frontendapi.models.toLikelihoodToSellEventData
import com.zenribex.likelihoodtosell.ui.main.LikelihoodToSellData
import javax.inject.Inject

class LikelihoodToSellUpsellViewModel(
    private val likelihoodToSellData: LikelihoodToSellData,
    private val analyticsRepository: LikelihoodToSellAnalyticsRepository
) : ViewModel() {

    class Factory @Inject constructor(
        private val analyticsRepository: LikelihoodToSellAnalyticsRepository
    ) : ViewModelProvider.Factory {
        /**
         * Must be set before create is called, or the lateinit read throws
         * UninitializedPropertyAccessException.
         */
        lateinit var likelihoodToSellData: LikelihoodToSellData

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return LikelihoodToSellUpsellViewModel(
                likelihoodToSellData, analyticsRepository
            ) as T
        }
    }

    private val _openPos = MutableLiveData<Event<LikelihoodToSellData>>()
    val openPos: LiveData<Event<LikelihoodToSellData>> = _openPos

    /**
     * Runs once per view model instance, so a configuration change that keeps the instance does
     * not log the view again.
     */
    init {
        analyticsRepository.preLoadedStateViewed(
            likelihoodToSellData.toLikelihoodToSellEventData()
        )
    }

    fun unlockButtonClick() {
        _openPos.value = Event(likelihoodToSellData)
    }
}
