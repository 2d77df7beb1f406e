/*
 * Reduces the repository's ApiResult values to plain answers for callers: a favorite error-code
 * enum or null, and a true or false unfavorite outcome.
 */
package com.zenribex.core

import com.zenribex.network.core.ApiResult
import com.zenribex.snap.api.model.HsPropertyAddressesFavoriteErrorCodeEnum
import javax.inject.Inject

class PropertyAddressFavoriteUseCase @Inject constructor(private val repository: PropertyAddressFavoriteRepository){
    suspend fun favorite(propertyAddressId: Long,
                         propertyId: Long,
                         listingId: Int?): HsPropertyAddressesFavoriteErrorCodeEnum? {
        // A Success body is mapped through fromErrorCode after toInt; any other result gives null,
        // so null also stands for a failed call.
        return when (val result = repository.favorite(propertyAddressId, propertyId, listingId)) {
            is ApiResult.Success -> HsPropertyAddressesFavoriteErrorCodeEnum.fromErrorCode(result.data.toInt())
            else -> null
        }
    }
    suspend fun unFavorite(propertyAddressId: Long, propertyId: Long, snapId: Long, snapInstanceId: Int, listingId: Int?): Boolean {
        // Success means true and Error means false; the UnfavoriteResult body itself is dropped.
        return when (repository.unFavorite(propertyAddressId, propertyId, snapId, snapInstanceId, listingId)) {
            is ApiResult.Success -> true
            is ApiResult.Error -> false
        }
    }
}
