/*
 * Reads listing header info from saved state when created, loads that listing's co-listings
 * through the use case, and stores them in one state flow exposed both as a StateFlow and as
 * LiveData. Effects are declared for a channel-backed flow and for a LiveData of one-shot events.
 */
package com.zenribex.snap.relatedAgent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.core.event.Event
import com.zenribex.listing.ui.RelatedAgentSectionViewState
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class RelatedAgentViewModel @Inject constructor(
    val useCase: RelatedAgentUseCase,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Null when the saved state holds no value under the header-info key.
     */
    private val propertyDelegate: PropertyAddressItemDelegate? =
        savedStateHandle.get(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG)

    private val _state = MutableStateFlow(RelatedAgentSectionViewState())
    val state: StateFlow<RelatedAgentSectionViewState> = _state

    /**
     * Mirrors the same state for LiveData observers.
     */
    val liveDataState = _state.asLiveData()

    private val _liveDataEffects = MutableLiveData<Event<Effect>>()
    val liveDataEffects: LiveData<Event<Effect>> = _liveDataEffects

    /**
     * Default capacity; receiveAsFlow hands each effect to only one collector.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect>
        get() = _effects.receiveAsFlow()

    init {
        // Loading starts as soon as the ViewModel is constructed.
        getCoListings()
    }

    private fun getCoListings() {
        // Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared; copy
        // keeps the other state fields unchanged.
        viewModelScope.launch {
            // Falls back to listing id 0 when no listing header info was passed in
            _state.value = _state.value.copy(
                coListings = useCase.getCoListings(
                    propertyDelegate?.listingId?.toInt() ?: 0
                )
            )
        }
    }

    fun performAction(action: Action) {
    }

    sealed class Action {
        data class OnCoListingClick(val property: HsPropertyAddressItem) : Action()
    }

    sealed class Effect {
        data class NavigateToCoListingDetail(val property: HsPropertyAddressItem) : Effect()
    }
}
