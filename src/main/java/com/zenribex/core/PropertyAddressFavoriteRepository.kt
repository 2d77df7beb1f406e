/*
 * Sends favorite and unfavorite requests for a property address through the injected service,
 * wrapping each call in RepoHelper so callers receive ApiResult values. Favoriting goes through
 * responseApiCall and yields an Int, while unfavoriting goes through apiCall and yields an
 * UnfavoriteResult.
 */
package com.zenribex.core

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.PAFavorite
import com.zenribex.snap.api.PAUnfavorite
import com.zenribex.snap.api.PropertyAddressesService
import com.zenribex.snap.api.model.HsFavorite
import javax.inject.Inject

class PropertyAddressFavoriteRepository @Inject constructor(
    private val service: PropertyAddressesService,
    private val repoHelper: RepoHelper
) {
    suspend fun favorite(propertyAddressId: Long, propertyId: Long, listingId: Int?): ApiResult<Int> {
        return repoHelper.responseApiCall { service.coFavorite2(
            PAFavorite(propertyAddressId, propertyId, listingId))}
    }
    suspend fun unFavorite(propertyAddressId: Long,
                           propertyId: Long,
                           snapId: Long,
                           snapInstanceId: Int,
                           listingId: Int?): ApiResult<HsFavorite.UnfavoriteResult> {
        // The request takes the snap ids first, then the address, property and listing ids, unlike
        // this method's parameter order.
        return repoHelper.apiCall { service.coUnfavorite(
            PAUnfavorite(snapId, snapInstanceId, propertyAddressId, propertyId, listingId)) }
    }
}
