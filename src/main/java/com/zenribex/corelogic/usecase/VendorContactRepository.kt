/*
 * Fetches a page of vendor contacts for an MLS account from the vendor contacts service, as an
 * RxJava Single or as a suspend call. Both build the same ListRequest from the account row, the
 * resolved entity id and the MLS username and password stored in the injected preferences. Each
 * then hands the raw HsVendorContactsResult to a caller-supplied mapper.
 */
package com.zenribex.corelogic.usecase

import android.content.SharedPreferences

import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.corelogic.api.HsVendorContactsResult
import com.zenribex.corelogic.api.VendorContactsService
import com.zenribex.corelogic.api.VendorContactsService.ListRequest
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import com.zenribex.util.UserManagerSP

import io.reactivex.Scheduler
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Named

class VendorContactRepository @Inject constructor(
    private val service: VendorContactsService,
    @UserManagerSP private val preferences: SharedPreferences,
    private val userManager: UserManager,
    private val repoHelper: RepoHelper,
    @Named("BackgroundThread") private val background: Scheduler
) {

    /**
     * Runs the request on the background scheduler. Errors are swallowed before the mapper runs,
     * so the mapper must cope with all three result fields being null, and subscribers never see a
     * failure. skip and take page the list, with 51 items by default.
     */
    fun <T> getList(
        mlsAccount: MLSAccountRowViewData,
        skip: Int,
        take: Int = 51,
        mapper: (HsVendorContactsResult) -> T
    ): Single<T> =
        service.listRx(
            ListRequest(
                mlsAccount.entityType,
                userManager.getResolvedEntityId(preferences).toLong(),
                mlsAccount.entityId,
                mlsAccount.vendor,
                skip,
                take,
                preferences.getString("mls_username", null),
                preferences.getString("mls_password", null)
            )
        ).subscribeOn(background)
            .compose(ZenribexApi.unwrapObjectSingle())
            .onErrorReturn { HsVendorContactsResult(null, null, null) } // any error yields an empty result
            .map { mapper(it) }

    /**
     * Unlike getList, failures are not replaced here: repoHelper.responseApiCall wraps the call
     * into an ApiResult, and the mapper is applied through ApiResult.map.
     */
    suspend fun <T> getListSuspend(
        mlsAccount: MLSAccountRowViewData,
        skip: Int,
        take: Int = 51,
        mapper: (HsVendorContactsResult) -> T
    ): ApiResult<T> =
        repoHelper.responseApiCall {
            service.list(
                ListRequest(
                    mlsAccount.entityType,
                    userManager.getResolvedEntityId(preferences).toLong(),
                    mlsAccount.entityId,
                    mlsAccount.vendor,
                    skip,
                    take,
                    preferences.getString("mls_username", null),
                    preferences.getString("mls_password", null)
                )
            )
        }.map { mapper.invoke(it) }
}
