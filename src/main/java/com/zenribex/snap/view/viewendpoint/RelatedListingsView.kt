/*
 * Hosts the related-listings Compose UI inside a classic Android view. The host sets the state and
 * the two click callbacks as plain properties. Each property is backed by Compose MutableState, so
 * assigning a new value recomposes Content. Content draws RelatedListings only when at least one
 * list has items. It turns the position and RelatedListingType reported by the list into a
 * PropertyAddressItemDelegate through getListingItem before calling the matching callback.
 */
package com.zenribex.snap.view.viewendpoint

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.theme.AppTheme

class RelatedListingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {
    /**
     * Starts from an empty state, so nothing is drawn until a host assigns one.
     */
    private val _state: MutableState<RelatedListingsViewState> = mutableStateOf(RelatedListingsViewState())
    var state: RelatedListingsViewState
        get() = _state.value
        set(value) {
            _state.value = value
        }
    /**
     * Defaults to a no-op, so taps before the host sets a handler do nothing.
     */
    private val _onListingClick: MutableState<(PropertyAddressItemDelegate) -> Unit> = mutableStateOf({})
    var onListingClick: (PropertyAddressItemDelegate) -> Unit
        get() = _onListingClick.value
        set(value) {
            _onListingClick.value = value
        }
    private val _onFavoriteClick: MutableState<(PropertyAddressItemDelegate) -> Unit> = mutableStateOf({})
    var onFavoriteClick: (PropertyAddressItemDelegate) -> Unit
        get() = _onFavoriteClick.value
        set(value) {
            _onFavoriteClick.value = value
        }

    @Composable
    override fun Content() {
        AppTheme {
            // When both lists are empty, for example after a failed fetch, the view composes no
            // content.
            if (state.relatedListings.isNotEmpty() || state.relatedSold.isNotEmpty()) {
                RelatedListings(
                    state = state,
                    onListingClick = { listingPosition, listingType ->
                        getListingItem(state, listingPosition, listingType)?.let { onListingClick(it) }
                    },
                    onFavoriteClick = { listingPosition, listingType ->
                        getListingItem(state, listingPosition, listingType)?.let { onFavoriteClick(it) }
                    }
                )
            }
        }
    }

    /**
     * getOrNull returns null for a position outside the chosen list, such as position 5 in a
     * five-item list, and the callers then skip the callback.
     */
    fun getListingItem(
        state: RelatedListingsViewState,
        position: Int,
        type: RelatedListingType
    ): PropertyAddressItemDelegate? {
        return when (type) {
            RelatedListingType.Related -> state.relatedListings.getOrNull(position)?.delegate()
            RelatedListingType.Sold -> state.relatedSold.getOrNull(position)?.delegate()
        }
    }
}
