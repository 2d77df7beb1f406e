/*
 * Loads an agent's transaction summary once, when the ViewModel is created, and exposes it to
 * views as two derived states plus a one-shot map-click event. All state lives in one private
 * StateFlow holding a ViewState, and the activity details and map dots are recomputed from it
 * whenever it changes. A tab switch that rewrites the selected type therefore reaches both. The
 * use case runs on the IO dispatcher and its result is written back on the main dispatcher. The
 * Factory needs its user delegate assigned before the provider calls create.
 */
package com.zenribex.profile.dealflow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.zenribex.R
import com.zenribex.common.cle.ViewState
import com.zenribex.common.cle.toViewState
import com.zenribex.common.cle.withContent
import com.zenribex.network.agents.responses.HsAgentTransactionSummary
import com.zenribex.network.core.ApiResult
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.profile.dealflow.models.MapData
import com.zenribex.profile.dealflow.models.TransactionSummary
import com.zenribex.profile.dealflow.models.UserAgentActivityDetails
import com.zenribex.profile.dealflow.models.toMapData
import com.zenribex.profile.dealflow.models.toTransactionSummary
import com.zenribex.user.api.model.HsUserDetailsDelegate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DealFlowViewModel(
    private val dealFlowUseCase: DealFlowUseCase,
    private val agentUserDelegate: HsUserDetailsDelegate
) : ViewModel() {

    /** Emits the [MapData] of a clicked map to all subscribers */
    private val _openListingMap = MutableSharedFlow<MapData>()
    val openListingMap: SharedFlow<MapData> = _openListingMap

    /**
     * Single source for both public states below. It holds Loading until fetchAgentTransactions
     * writes the network result, and onButtonSelected later replaces its content. The activity and
     * mapDots flows follow it with mapLatest and stop upstream work when they have no subscribers.
     * An activity that is null, or a dot list that is null or empty, gives null content instead of
     * a model.
     */
    private val _transactionSummary = MutableStateFlow<ViewState<TransactionSummary, Throwable>>(
        value = ViewState.Loading
    )

    /** Notify views of [UserAgentActivityDetails] updates, including [TransactionSummary] updates */
    val activity: StateFlow<ViewState<UserAgentActivityDetails, Throwable>> = _transactionSummary
        .mapLatest { viewState ->
            viewState.withContent { transactionSummary ->
                transactionSummary.activity?.run { UserAgentActivityDetails(this, agentUserDelegate, transactionSummary.selectedTransactionType) }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ViewState.Loading
        )

    /** Notifies views [MapData] updates, including [TransactionSummary] updates */
    val mapDots: StateFlow<ViewState<MapData, Throwable>> = _transactionSummary
        .mapLatest { viewState ->
            viewState.withContent { transactionSummary ->
                transactionSummary.activity?.listingMapDots?.takeIf { it.isNotEmpty() }?.run { toMapData(agentUserDelegate) }
            }
        }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = ViewState.Loading
        )

    init {
        // The load starts during construction, so the use case and the user delegate must already
        // be usable when the ViewModel is built.
        fetchAgentTransactions()
    }

    suspend fun getInitialTab(): ViewState<DealFlowTransactionType, Throwable> {
        // Suspends until the fetch has written a non-Loading value, then maps that value's content
        // to the tab that should open first.
        return _transactionSummary
            .first { it !is ViewState.Loading } // Wait for first load of data
            .withContent { it.selectedTransactionType }
    }

    fun onButtonSelected(id: Int) {
        _transactionSummary.value = _transactionSummary.value.withContent { transactionSummary ->
            val selectedType = when (id) {
                R.id.rentals_button -> DealFlowTransactionType.RENTALS
                R.id.sales_button -> DealFlowTransactionType.SALES
                else -> throw IllegalStateException()
            }

            // copy keeps the loaded activity and changes only the tab, so the activity flow
            // rebuilds its details with the new type.
            transactionSummary.copy(selectedTransactionType = selectedType)
        }
    }

    fun onMapClicked(mapData: MapData) {
        // Launched in viewModelScope because emit can suspend; a pending emission is cancelled
        // when the ViewModel is cleared.
        viewModelScope.launch { _openListingMap.emit(mapData) }
    }

    private fun fetchAgentTransactions() {
        viewModelScope.launch(Dispatchers.Main) {
            // getTransactions moves the call to IO, and this coroutine resumes on Main before it
            // updates the state.
            val networkResult = getTransactions(agentUserDelegate)
            // The ApiResult is first turned into a ViewState, and only its content is converted to
            // the UI summary.
            _transactionSummary.value = networkResult
                .toViewState()
                .withContent { it.toTransactionSummary(agentUserDelegate) }
        }
    }

    private suspend fun getTransactions(userDetailsDelegate: HsUserDetailsDelegate): ApiResult<HsAgentTransactionSummary> {
        return withContext(Dispatchers.IO) { dealFlowUseCase.getTransactionActivity(userDetailsDelegate) }
    }

    class Factory @Inject constructor(private val dealFlowUseCase: DealFlowUseCase) : ViewModelProvider.Factory {
        /**
         * Must be assigned before the provider calls create; otherwise reading it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var agentUserDelegate: HsUserDetailsDelegate

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is not checked, and the unchecked cast always returns a
            // DealFlowViewModel.
            return DealFlowViewModel(dealFlowUseCase, agentUserDelegate) as T
        }
    }
}
