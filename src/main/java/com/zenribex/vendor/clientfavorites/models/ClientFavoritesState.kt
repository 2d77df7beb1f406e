/*
 * States for a client's vendor favorites screen: nothing yet, a property list, an empty result
 * with vendor details, or a login prompt.
 */
package com.zenribex.vendor.clientfavorites.models

import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

sealed class ClientFavoritesState {
    object Initial : ClientFavoritesState()

    /**
     * hasMore is true unless the creator passes false.
     */
    data class ShowProperties(
        val properties: List<PropertyAddressItemDelegate>,
        val hasMore: Boolean = true
    ) : ClientFavoritesState()

    data class Empty(
        val vendorUrl: String?,
        val vendorName: String
    ) : ClientFavoritesState()

    data class NeedsAuthentication(val loginScreenState: MLSLoginScreenView.State) : ClientFavoritesState()
}
