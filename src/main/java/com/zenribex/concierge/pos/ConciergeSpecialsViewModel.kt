/*
 * Drives the concierge specials screen: on creation it requests the concierge config and exposes a
 * Loading, Error or Content state, and a second LiveData derives the selected order option from
 * that state. UI calls come in through onOptionSelected and the click handlers, which read the
 * current state or selection and post Event values that the screen observes to navigate. Analytics
 * calls run in viewModelScope coroutines alongside, and retry resets the state to Loading before
 * fetching again.
 */
package com.zenribex.concierge.pos

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.common.NonNullMediatorLiveData
import com.zenribex.common.howitworks.HowItWorks
import com.zenribex.concierge.SubscriptionConciergeRepository
import com.zenribex.concierge.models.ConciergeConfig
import com.zenribex.concierge.models.OrderOption
import com.zenribex.concierge.tracking.ConciergeAnalyticsRepository
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.concierge.tracking.PosPageViewedSource
import com.zenribex.core.event.Event
import com.zenribex.network.core.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConciergeSpecialsViewModel(
        private val conciergeRepository: SubscriptionConciergeRepository,
        private val analyticsRepository: ConciergeAnalyticsRepository
) : ViewModel() {

    /**
     * Ignores modelClass and always builds a ConciergeSpecialsViewModel, so the unchecked cast
     * only holds when the caller asks for this class.
     */
    class Factory @Inject constructor(
            private val conciergeRepository: SubscriptionConciergeRepository,
            private val analyticsRepository: ConciergeAnalyticsRepository
    ) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ConciergeSpecialsViewModel(conciergeRepository, analyticsRepository) as T
        }
    }

    sealed class State {
        object Loading : State()
        object Error : State()
        data class Content(val config: ConciergeConfig) : State()
    }

    data class OrderOptionInfo(
            val currentOrderOptionIndex: Int = 0,
            val orderOptions: List<OrderOption>
    ) {
        /**
         * Computed once at construction, so orderOptions must be non-empty and
         * currentOrderOptionIndex within its bounds, or constructing or copying throws
         * IndexOutOfBoundsException; with three options and index 2, currentOption is the third
         * and currentPricePointId is its id.
         */
        val currentOption = orderOptions[currentOrderOptionIndex]
        val currentPricePointId = currentOption.id
    }

    /**
     * Initialised to Loading, so the first value observers see is Loading until fetchConfig sets
     * Error or Content.
     */
    private val _state = NonNullMediatorLiveData<State>(State.Loading)
    /**
     * Null outside Content, and each new state replaces it, so a reload resets the selection to
     * index 0.
     */
    private val _currentSelection = MediatorLiveData<OrderOptionInfo?>()
    private val _openOrderSummary = MutableLiveData<Event<Int>>()
    private val _openEstimatedMonthlyOutcomes = MutableLiveData<Event<HowItWorks>>()
    private val _openContactConcierge = MutableLiveData<Event<String>>()

    init {

        /**
         * Sets currentSelection based on the state config
         * In any other state, it is set to null
         * */
        _currentSelection.addSource(_state) { state ->
            _currentSelection.value = when (state) {
                is State.Content -> OrderOptionInfo(orderOptions = state.config.orderOptions)
                else -> null
            }
        }
        // Called after the source is registered, so the Content produced by the fetch also builds
        // the initial selection.
        fetchConfig()
    }

    val state: LiveData<State> = _state

    val currentSelection: LiveData<OrderOptionInfo?> = _currentSelection

    val openOrderSummary: LiveData<Event<Int>> = _openOrderSummary

    val openEstimatedMonthlyOutcomes: LiveData<Event<HowItWorks>> = _openEstimatedMonthlyOutcomes

    private var currentState
        inline get() = _state.value
        set(value) {
            _state.value = value
        }

    /**
     * Null until a selection exists; MediatorLiveData only follows its sources while it has an
     * active observer, so this value tracks _state only while currentSelection is observed.
     */
    val currentPricePointId: Int?
        get() = currentSelection.value?.currentPricePointId

    /**
     * Null unless the state is Content, in which case it is the calendlyURL from the config's
     * sales message.
     */
    private val calendyLink
        get() = (currentState as? State.Content)?.config?.salesMessage?.calendlyURL

    val openContactConcierge: LiveData<Event<String>> = _openContactConcierge

    fun onSpecialsViewed(promoParams: PosPageViewedSource) {
        viewModelScope.launch {
            analyticsRepository.specialsOpened(promoParams)
        }
    }

    private fun fetchConfig() {
        // Runs on Dispatchers.Main because the result is written through LiveData.value, which
        // must be set on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val result = conciergeRepository.getConfig()
            // The when covers both ApiResult cases, and the selection source then turns Content
            // into index 0 or Error into null.
            currentState = when (result) {
                is ApiResult.Error -> {
                    State.Error
                }
                is ApiResult.Success -> {
                    State.Content(result.data)
                }
            }
        }
    }

    fun onOptionSelected(index: Int) {
        // Does nothing while the selection is null; the index must lie within orderOptions,
        // because the copy constructs a new OrderOptionInfo and reads it.
        _currentSelection.value = _currentSelection.value?.copy(currentOrderOptionIndex = index)
    }

    fun onContactConciergeClicked() {
        // Does nothing unless the state is Content with a link; analytics is launched separately,
        // so the Event is posted without waiting for it.
        calendyLink?.let {
            viewModelScope.launch {
                analyticsRepository.calendyPageViewed(ConciergePosPromoSource.Specials)
            }
            _openContactConcierge.value = Event(it)
        }
    }

    fun retry() {
        // Setting Loading first also clears currentSelection through the mediator source while it
        // is observed, so a stale selection cannot be ordered during the refetch.
        _state.value = State.Loading
        fetchConfig()
    }

    fun onCallToActionClicked() {
        // Posts the selected option's id only when a selection exists.
        currentPricePointId?.let {
            _openOrderSummary.value = Event(it)
        }
    }

    fun onEstimatedMonthlyOutcomesClicked() {
        (currentState as? State.Content)?.let {
            // Reached only in Content; the Event carries the estimated outcomes HowItWorks from
            // the config's sales message.
            _openEstimatedMonthlyOutcomes.value = Event(it.config.salesMessage.estimatedOutcomesHowItWorks)
        }
    }
}
