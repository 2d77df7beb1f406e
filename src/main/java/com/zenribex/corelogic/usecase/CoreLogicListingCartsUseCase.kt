/*
 * Fetches listing carts, and the listings inside one cart, through CoreLogicListingCartsService.
 * Both methods build a request from the caller's entity plus the MLS username and password read
 * from shared preferences at call time. Each call runs on the injected background scheduler and
 * unwraps the response with ZenribexApi.unwrapObjectSingle.
 */
package com.zenribex.corelogic.usecase

import android.content.SharedPreferences
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.corelogic.api.CoreLogicListingCartsService
import com.zenribex.corelogic.model.HsCoreLogicListingCartsListResult
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CoreLogicListingCartsUseCase @Inject constructor(
        private val coreLogicListingCartsService: CoreLogicListingCartsService,
        private val preferences: SharedPreferences,
        @param:Named("BackgroundThread") private val background: Scheduler
) {

    fun listListingCarts(entityId: Long, entityType: UserManager.EntityTypeEnum): Single<HsCoreLogicListingCartsListResult> {
        // Credentials are read on every call, so a changed login applies to the next request; a
        // missing key sends null.
        return coreLogicListingCartsService.list(CoreLogicListingCartsService.ListCartsRequest(
                entityId,
                entityType,
                preferences.getString("mls_username", null),
                preferences.getString("mls_password", null))
        ).subscribeOn(background)
                .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * listKey and className pick the cart; after unwrapping, only the result's properties list
     * reaches the subscriber.
     */
    fun listListings(listKey: String, className: String, entityId: Long, entityType: UserManager.EntityTypeEnum): Single<List<HsPropertyAddressItem>> {
        return coreLogicListingCartsService.listListings(CoreLogicListingCartsService.HsCoreLogicListingCartsListResultRequest(
                listKey, className,
                entityId,
                entityType,
                preferences.getString("mls_username", null),
                preferences.getString("mls_password", null)))
                .subscribeOn(background)
                .compose(ZenribexApi.unwrapObjectSingle())
                .map { it.properties }
    }
}
