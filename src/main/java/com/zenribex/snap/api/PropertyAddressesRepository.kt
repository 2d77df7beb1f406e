/*
 * Wraps the property-address service so callers get one call per action. Event tracking is queued
 * and returns nothing. Favorite and unfavorite build their request bodies from the raw IDs and
 * return the helper's ApiResult. The two list methods page through a user's favorites or recently
 * viewed addresses. Each uses the already loaded list to set the offset and, when asked, merges
 * the earlier pages in front of the new one.
 */
package com.zenribex.snap.api

import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.core.adapter.HasItems
import com.zenribex.core.enqueue
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.model.FavoritesPropertyAddressListResult
import com.zenribex.snap.model.HsPropertyAddressTrackUserEventTypeEnum
import com.zenribex.user.model.UserPropertyAddressRecentlyViewedResult
import javax.inject.Inject

class PropertyAddressesRepository @Inject constructor(
    private val propertyAddressesService: PropertyAddressesService,
    private val repoHelper: RepoHelper
) {
    fun trackEvent(
        userEventType: HsPropertyAddressTrackUserEventTypeEnum,
        promo: HsPromoParams? = null
    ) {
        // The call is queued through the core enqueue extension and the method returns nothing, so
        // callers cannot see whether the send succeeded.
        propertyAddressesService
            .trackUserEvent(TrackUserRequest(userEventType, promo))
            .enqueue()
    }

    suspend fun favoriteListing(
        propertyAddressID: Long,
        propertyID: Long,
        listingId: Int?
    ): ApiResult<Int> {
        return repoHelper.responseApiCall {
            propertyAddressesService.favoriteListing(
                PAFavorite(propertyAddressID, propertyID, listingId)
            )
        }
    }

    suspend fun unfavoriteListing(
        propertyAddressID: Long,
        propertyID: Long,
        snapId: Long?,
        snapInstanceId: Int?,
        listingId: Int?
    ): ApiResult<Boolean> {
        return repoHelper.responseApiCall {
            // PAUnfavorite takes the snap IDs first, so the arguments are reordered from this
            // method's parameter list; keep this positional order.
            propertyAddressesService.unfavoriteListing(
                PAUnfavorite(snapId, snapInstanceId, propertyAddressID, propertyID, listingId)
            )
        }
    }

    suspend fun listFavorites(
        userId: Int,
        oldList: HasItems<HsPropertyAddressItem>? = null,
        discardOldList: Boolean = true,
        take: Int = 30
    ): ApiResult<FavoritesPropertyAddressListResult> {
        return repoHelper.apiCall {
            // Continue paging after the items already loaded
            val skip = oldList?.count ?: 0

            val result = propertyAddressesService.listFavoritesSuspend(PAListWithUserIdRequest(userId, skip, take))
            // A full page counts as having more: with take 30, a reply of 30 items sets hasMore
            // even when none remain, while a reply of 12 clears it.
            result.hasMore = result.count >= take
            // Old items go in front only when discardOldList is false, but the offset above counts
            // them whenever oldList is given.
            if (!discardOldList) oldList?.let { result.prepend(oldList) }
            FavoritesPropertyAddressListResult(userId, result)
        }
    }

    suspend fun listRecentlyViewed(
        userId: Int,
        oldList: HasItems<HsPropertyAddressItem>? = null,
        discardOldList: Boolean = true,
        take: Int = 30
    ): ApiResult<UserPropertyAddressRecentlyViewedResult> {
        return repoHelper.apiCall {
            // Continue paging after the items already loaded
            val skip = oldList?.count ?: 0

            val result = propertyAddressesService.listRecentlyViewedSuspend(PAListWithUserIdRequest(userId, skip, take))
            result.hasMore = result.count >= take
            if (!discardOldList) oldList?.let { result.prepend(oldList) }
            UserPropertyAddressRecentlyViewedResult(result, userId)
        }
    }
}
