/*
 * Fetches saved searches, and the properties matching one of them, through
 * CoreLogicSavedSearchesService. Each call builds a request from the entity and the MLS
 * credentials stored in shared preferences, subscribes on the background scheduler, and unwraps
 * the response with ZenribexApi.unwrapObjectSingle. No observeOn is applied, so results arrive on
 * that scheduler unless the caller switches threads.
 */
package com.zenribex.corelogic.usecase

import android.content.SharedPreferences
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.corelogic.api.CoreLogicSavedSearchesService
import com.zenribex.corelogic.model.HsCoreLogicSavedSearchesListResult
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.user.UserManager
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Named

class CoreLogicSavedSearchesUseCase @Inject constructor(
        private val corelogicSavedSearchesService: CoreLogicSavedSearchesService,
        private val preferences: SharedPreferences,
        @param:Named("BackgroundThread") private val background: Scheduler
) {

    fun listSavedSearches(entityId: Long, entityType: UserManager.EntityTypeEnum): Single<HsCoreLogicSavedSearchesListResult> {
        // ListSearchesRequest takes entityType before entityId, unlike CoreLogicSavedSearchRequest
        // below.
        return corelogicSavedSearchesService.listSearches(CoreLogicSavedSearchesService.ListSearchesRequest(
                entityType,
                entityId,
                preferences.getString("mls_username", null),
                preferences.getString("mls_password", null)))
                .subscribeOn(background)
                .compose(ZenribexApi.unwrapObjectSingle())
    }

    /**
     * id selects the saved search; the unwrapped result is reduced to its properties list, so any
     * other fields of the response are dropped.
     */
    fun listListings(id: Long, entityId: Long, entityType: UserManager.EntityTypeEnum): Single<List<HsPropertyAddressItem>> {
        return corelogicSavedSearchesService.searchResultIds(CoreLogicSavedSearchesService.CoreLogicSavedSearchRequest(
                id,
                entityId,
                entityType,
                preferences.getString("mls_username", null),
                preferences.getString("mls_password", null)))
                .subscribeOn(background)
                .compose(ZenribexApi.unwrapObjectSingle())
                .map { it.properties }
    }
}
