/*
 * Actions for the client favorites flow: a loading signal, and the fetched favorites wrapped in
 * ApiResult.
 */
package com.zenribex.vendor.clientfavorites.models

import com.zenribex.network.core.ApiResult

internal sealed class ClientFavoritesAction {
    object LoadingFavorites : ClientFavoritesAction()

    data class FavoritesLoaded(val result: ApiResult<VendorFavoritesResult>) : ClientFavoritesAction()
}
