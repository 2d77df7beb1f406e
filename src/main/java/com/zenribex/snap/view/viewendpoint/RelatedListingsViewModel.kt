/*
 * Holds the view state for the related-listings and related-sold sections and lets the user
 * favorite or unfavorite their items. The state lives in a StateFlow that is also exposed as
 * LiveData, and toast messages go through a channel as one-shot effects. Favoriting is optimistic:
 * the item's flag is flipped in the state first, then the favorite use case runs in
 * viewModelScope. On success a toast is sent; on failure the same flip is applied again, which
 * restores the previous flag.
 */
package com.zenribex.snap.view.viewendpoint

import androidx.annotation.StringRes
import androidx.compose.runtime.Stable
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.zenribex.core.PropertyAddressFavoriteUseCase
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class RelatedListingsViewModel @Inject constructor(
    private val useCase: RelatedListingsUseCase,
    private val propertyAddressFavoritesUseCase: PropertyAddressFavoriteUseCase,

    ) : ViewModel() {
    private val _state = MutableStateFlow(RelatedListingsViewState())
    val stateLiveData: LiveData<RelatedListingsViewState> = _state.asLiveData()
    val state: StateFlow<RelatedListingsViewState> get() = _state

    /**
     * Each effect sent here is received once rather than replayed, so a toast is not shown again
     * when the screen is recreated.
     */
    private val _effects = Channel<Effect>()
    val effects: Flow<Effect> = _effects.receiveAsFlow()
    val effectsLiveData: LiveData<Effect> = effects.asLiveData()


    sealed class Effect {
        @Stable
        data class MakeToast(@StringRes val messageRes: Int) : Effect()
    }

    sealed class Action {
        data class FavoriteItem(val item: PropertyAddressItemDelegate) : Action()
    }

    /**
     * The whole state is replaced by what the use case returns; a null listingId is sent as 0.
     */
    fun getSimilarListings(propertyId: Long, transactionType: Byte, listingId: Long? = null): Job = viewModelScope.launch {
        _state.value = useCase.getSimilarListings(propertyId, transactionType, listingId ?: 0)
    }

    fun handleAction(action: Action) {
        when (action) {
            is Action.FavoriteItem -> {
                // The branch is chosen from the flag before the optimistic flip, so a favorited
                // item is unfavorited and the reverse.
                if (action.item.isFavoritedByMe) {
                    // This runs before the request starts, so the user sees the change at once.
                    updateFavoriteInState(action.item.id)
                    viewModelScope.launch {
                        val success = propertyAddressFavoritesUseCase.unFavorite(
                            action.item.id,
                            action.item.propertyId,
                            0L,
                            0,
                            listingId = action.item.listingId?.toInt()
                        )
                        // A false result applies the toggle a second time, which returns the flag
                        // to favorited.
                        if (success) _effects.send(Effect.MakeToast(R.string.unfavorited))
                        else updateFavoriteInState(action.item.id)
                    }
                } else {
                    updateFavoriteInState(action.item.id)
                    viewModelScope.launch {
                        val favoriteId = propertyAddressFavoritesUseCase.favorite(
                            action.item.id,
                            action.item.propertyId,
                            listingId = action.item.listingId?.toInt()
                        )
                        // A null favorite id counts as failure and undoes the optimistic flip.
                        if (favoriteId != null) {
                            _effects.send(Effect.MakeToast(R.string.favorited))
                        } else updateFavoriteInState(action.item.id)
                    }
                }
            }
        }
    }

    /**
     * Every item in either list whose id matches has its flag inverted, so calling this twice with
     * the same id restores the original flags.
     */
    private fun updateFavoriteInState(id: Long) {
        _state.value = _state.value.copy(
            relatedListings = _state.value.relatedListings.map {
                it.delegate().apply {
                    if (this.id == id) {
                        // The same item can appear in both lists, and each copy is flipped.
                        isFavoritedByMe = !isFavoritedByMe
                    }
                }.propertyAddressItem
            },
            relatedSold = _state.value.relatedSold.map {
                it.delegate().apply {
                    if (this.id == id) {
                        isFavoritedByMe = !isFavoritedByMe
                    }
                }.propertyAddressItem
            },
            relatedListingsTitleRes = _state.value.relatedListingsTitleRes,
            relatedSoldTitleRes = _state.value.relatedSoldTitleRes,
            updated = !_state.value.updated
        )
    }

}
