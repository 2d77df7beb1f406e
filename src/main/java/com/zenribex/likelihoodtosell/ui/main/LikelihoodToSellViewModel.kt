/*
 * Loads the prediction model config for one entity and turns it into a screen config and
 * price-adjustment view data. At construction the tool is either marked hidden, or `_viewData` is
 * wired to `predictionModelData` and a fetch starts. When content arrives, `viewConfig` maps it
 * and records privacy settings, and `_viewData` starts at the current value. Slider, text and
 * reset input are then resolved to a price point through the same config. Analytics fire before
 * and after loading, and once on the first user price change.
 */
package com.zenribex.likelihoodtosell.ui.main

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.common.cle.ViewState
import com.zenribex.core.extensions.getContent
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellAnalyticsRepository
import com.zenribex.likelihoodtosell.frontendapi.LikelihoodToSellRepository
import com.zenribex.likelihoodtosell.frontendapi.models.LikelihoodToSellEventData
import com.zenribex.likelihoodtosell.frontendapi.models.PredictionModelData
import com.zenribex.likelihoodtosell.frontendapi.models.PricePointInfo
import com.zenribex.likelihoodtosell.frontendapi.models.toLikelihoodToSellEventData
import com.zenribex.likelihoodtosell.ui.howitworks.PrivacySettings
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.HsThrowable
import com.zenribex.user.UserManager
import com.zenribex.util.MainCoroutineDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import reactivecircus.flowbinding.android.widget.AfterTextChangeEvent

/**
 * An `HsThrowable` carrying this code is shown as `NOT_ENOUGH_DATA`; any other failure becomes
 * `GENERIC_ERROR`.
 */
private const val NOT_ENOUGH_DATA_ERROR_CODE = 6
/**
 * Typed prices must stay within 70% to 130% of the current value, both ends included. For a
 * current value of 200000, that is 140000 to 260000.
 */
private const val PRICE_LOWER_BOUND_MULTIPLIER = 0.7
private const val PRICE_UPPER_BOUND_MULTIPLIER = 1.3

/**
 * Picks the smallest price point at or above the given price. With points 100, 200 and 300, a
 * price of 150 gives 200. A price above the largest point gives null, and callers then leave the
 * view data unchanged.
 */
private fun PredictionModelData.getPricePointInfo(adjustedPrice: Int): PricePointInfo? {
    return this.predictionModels
        .filter { it.pricePoint >= adjustedPrice }
        .minByOrNull { it.pricePoint }
}

class LikelihoodToSellViewModel(
    likelihoodToSellData: LikelihoodToSellData,
    private val repository: LikelihoodToSellRepository,
    private val analyticsRepository: LikelihoodToSellAnalyticsRepository,
    private val mainCoroutineDispatcher: CoroutineDispatcher,
) : ViewModel() {
    private val isHidden: Boolean = likelihoodToSellData.isHidden
    private val treatAsProperty: Boolean = likelihoodToSellData.treatAsProperty
    private val isListingAgent: Boolean = likelihoodToSellData.isListingAgent
    private val entityId: Long = likelihoodToSellData.entityId
    private val entityType: UserManager.EntityTypeEnum = likelihoodToSellData.entityType
    /**
     * Built once and passed to every analytics call and to `PrivacySettings`.
     */
    private val eventData: LikelihoodToSellEventData = likelihoodToSellData.toLikelihoodToSellEventData()

    /**
     * A `MediatorLiveData`, so that `init` can feed it from `predictionModelData`.
     */
    private val _viewData = MediatorLiveData<ViewData>()
    val viewData: LiveData<ViewData> = _viewData

    /**
     * Written only by `init` (hidden case) and by the fetch result.
     */
    private val predictionModelData = MutableLiveData<ViewState<PredictionModelData, ConfigError>>()

    /**
     * LiveData `map` runs only while `viewConfig` has an active observer. Its side effect of
     * setting `privacySettings` therefore depends on this being observed.
     */
    val viewConfig: LiveData<ViewState<ViewConfig, ConfigError>> = predictionModelData.map {
        when (it) {
            is ViewState.Content -> {
                val config = it.content.config
                // Privacy settings exist only for a related agent not treated as a property;
                // otherwise the info button emits null.
                privacySettings = if (config.isRelatedAgent && !treatAsProperty) {
                    PrivacySettings(eventData,
                        config.likelihoodToSellSettings.listingId.toLong(),
                        config.likelihoodToSellSettings.isHidden)
                } else null
                ViewState.Content(
                    ViewConfig(
                        it.content,
                        eventData,
                        treatAsProperty,
                        isListingAgent,
                    ),
                )
            }
            is ViewState.Error -> it
            ViewState.Loading -> ViewState.Loading
            ViewState.Empty -> ViewState.Empty
        }
    }

    private val _openHowItWorks = MutableLiveData<PrivacySettings?>()
    val openHowItWorks: LiveData<PrivacySettings?> = _openHowItWorks

    /**
     * Keeps `sliderInteraction` analytics to one call per view model.
     */
    private var hasInteractedWithSlider = false
    private var privacySettings: PrivacySettings? = null

    /**
     * The setter uses `setValue`, so it must run on the main thread.
     */
    private var currentViewData: ViewData?
        get() = viewData.value
        set(value) {
            _viewData.value = value
        }

    /**
     * Null until config content has loaded.
     */
    private val currentPrice: Int?
        get() = predictionModelData.getContent()?.config?.currentValue

    init {
        if (isHidden) {
            predictionModelData.value = ViewState.Error(ConfigError.TOOL_IS_HIDDEN)
        } else {
            // Each config emission resets the view data to the current value. When the tool is
            // hidden, no source is added and `viewData` never emits.
            _viewData.addSource(predictionModelData) {
                it.content?.config?.currentValue?.apply {
                    onAdjustedPriceEntered(this)
                }
            }
            fetchPredictionModelConfig()
        }
        // Sent in both the hidden and the fetching case.
        preLoadedStateViewed()
    }

    private fun preLoadedStateViewed() {
        analyticsRepository.preLoadedStateViewed(eventData)
    }

    private fun fetchPredictionModelConfig() {
        // Runs on the injected dispatcher because assigning `.value` needs the main thread.
        // Post-load analytics follow both success and error.
        viewModelScope.launch(mainCoroutineDispatcher) {
            predictionModelData.value = when (val it = repository.getPredictionModelConfig(entityId, entityType)) {
                is ApiResult.Success -> ViewState.Content(it.data)
                is ApiResult.Error -> {
                    // The error code is read only from an `HsThrowable`; other throwables fall
                    // back to a generic error.
                    val errorCode = (it.throwable as? HsThrowable)?.errorCode
                    ViewState.Error(
                        when (errorCode) {
                            NOT_ENOUGH_DATA_ERROR_CODE -> ConfigError.NOT_ENOUGH_DATA
                            else -> ConfigError.GENERIC_ERROR
                        }
                    )
                }
            }
            analyticsRepository.postLoadedStateViewed(eventData)
        }
    }

    fun infoButtonClicked() {
        _openHowItWorks.value = privacySettings
    }

    /**
     * Progress is used as an index into `predictionModels`. Programmatic changes return before
     * anything, analytics included. An out-of-range index updates nothing but still counts as an
     * interaction.
     */
    fun onAdjustedPriceSeekbarProgressChanged(progress: Int, fromUser: Boolean) {
        if (!fromUser) return
        predictionModelData.getContent()?.let { predictionModelData ->
            predictionModelData.predictionModels.getOrNull(progress)?.let {
                _viewData.value = ViewData(
                    currentPrice = predictionModelData.config.currentValue,
                    pricePointInfo = it,
                    adjustedPrice = it.pricePoint
                )
            }
        }
        priceUpdatedByUser()
    }

    private fun priceUpdatedByUser() {
        if (!hasInteractedWithSlider) {
            hasInteractedWithSlider = true
            analyticsRepository.sliderInteraction(eventData)
        }
    }

    fun onTextChangeEvent(afterTextChangeEvent: AfterTextChangeEvent) {
        priceUpdatedByUser()
        // Commas are stripped before parsing, so "250,000" becomes 250000; non-numeric text
        // becomes null.
        val typedPrice = afterTextChangeEvent.editable.toString()
            .replace(",", "")
            .toIntOrNull()
        // Re-emitting the price already shown does nothing further.
        if (typedPrice == currentViewData?.adjustedPrice) return
        val error = validateTextInput(typedPrice)
        // A valid price is resolved to a new price point.
        if (error == InputError.None) {
            typedPrice?.apply {
                onAdjustedPriceEntered(this)
            }
        } else {
            // An invalid price keeps the previous price point but shows the typed value, or 0 if
            // it is unparsable, together with the error. Nothing happens if no view data exists
            // yet.
            currentViewData?.apply {
                currentViewData = copy(
                    adjustedPrice = typedPrice ?: 0,
                    inputError = error,
                )
            }
        }
    }

    /**
     * Moves the adjusted price back to the config's current value.
     */
    fun onResetClicked() {
        currentPrice?.apply {
            onAdjustedPriceEntered(this)
        }
    }

    /**
     * With a current value of 100000, 135000 gives `TooHigh`, 65000 gives `TooLow` and 130000
     * gives `None`. A missing current value or unparsable input gives `Generic`.
     */
    private fun validateTextInput(adjustedPrice: Int?): InputError {
        return currentPrice?.let {
            when {
                adjustedPrice == null -> InputError.Generic(treatAsProperty)
                adjustedPrice > it * PRICE_UPPER_BOUND_MULTIPLIER -> InputError.TooHigh(treatAsProperty)
                adjustedPrice < it * PRICE_LOWER_BOUND_MULTIPLIER -> InputError.TooLow(treatAsProperty)
                else -> InputError.None
            }
        } ?: InputError.Generic(treatAsProperty)
    }

    private fun onAdjustedPriceEntered(adjustedPrice: Int) {
        predictionModelData.getContent()?.let { predictionModelData ->
            predictionModelData.getPricePointInfo(adjustedPrice)?.let {
                currentViewData = ViewData(
                    currentPrice = predictionModelData.config.currentValue,
                    pricePointInfo = it,
                    adjustedPrice = adjustedPrice
                )
            }
        }
    }

    /**
     * Only updates `isHidden` on existing privacy settings; when they are null, they stay null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CODE &&
                resultCode == RESULT_CODE &&
                data != null) {
            privacySettings = privacySettings?.copy(isHidden = data.getBooleanExtra("IS_HIDDEN", false))
        }
    }

    /**
     * `likelihoodToSellData` must be assigned before `create`, or the `lateinit` access throws
     * `UninitializedPropertyAccessException`. `create` ignores `modelClass` and always returns
     * this view model, cast to `T`.
     */
    class Factory @Inject constructor(
        private val repository: LikelihoodToSellRepository,
        private val analyticsRepository: LikelihoodToSellAnalyticsRepository,
        @MainCoroutineDispatcher private val mainCoroutineDispatcher: CoroutineDispatcher,
    ) : ViewModelProvider.Factory {
        lateinit var likelihoodToSellData: LikelihoodToSellData

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return LikelihoodToSellViewModel(
                likelihoodToSellData,
                repository,
                analyticsRepository,
                mainCoroutineDispatcher,
            ) as T
        }
    }
}
