/*
 * Builds a favorites list request for one MLS account and one vendor contact, sends it through
 * VendorFavoritesService inside RepoHelper's responseApiCall wrapper, and converts the returned
 * HsVendorFavoritesResult with a caller-supplied mapper. The entity ID comes from UserManager, and
 * the MLS username and password come from the injected SharedPreferences, so they should be stored
 * before this runs.
 */
package com.zenribex.vendor.clientfavorites.backend

import android.content.SharedPreferences
import com.zenribex.corelogic.api.HsVendorContact
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.user.UserManager
import com.zenribex.util.UserManagerSP
import com.zenribex.vendor.contacts.VendorContact
import javax.inject.Inject

class VendorClientFavoritesRepository @Inject constructor(
    private val vendorFavoritesService: VendorFavoritesService,
    private val userManager: UserManager,
    @UserManagerSP private val sharedPrefs: SharedPreferences,
    private val repoHelper: RepoHelper
) {
    /**
     * skip and take are passed unchanged to the backend for paging; mapper lets each caller turn
     * the raw result into its own type T through ApiResult's map.
     */
    suspend fun <T> getContactFavorites(
        mlsAccount: MLSAccountRowViewData,
        mlsContact: VendorContact,
        skip: Int,
        take: Int,
        mapper: (HsVendorFavoritesResult) -> T
    ): ApiResult<T> {
        return repoHelper.responseApiCall {
            // entityType, mlsAgentID and vendor come from the selected account, while entityID is
            // resolved per user; absent mls_username or mls_password keys are sent as null.
            vendorFavoritesService.list(
                VendorFavoritesService.ListRequest(
                    entityType = mlsAccount.entityType,
                    entityID = userManager.getResolvedEntityId(sharedPrefs).toLong(),
                    mlsAgentID = mlsAccount.entityId,
                    vendor = mlsAccount.vendor,
                    contact = mlsContact.toBackendContact(),
                    skip = skip,
                    take = take,
                    userName = sharedPrefs.getString("mls_username", null),
                    password = sharedPrefs.getString("mls_password", null)
                )
            )
        }.map { mapper(it) }
    }
}

/**
 * Copies the contact's fields one-to-one into the backend's HsVendorContact shape.
 */
private fun VendorContact.toBackendContact(): HsVendorContact =
    HsVendorContact(
        vendorContactNumeric = contactNumeric,
        vendorFirstName = firstName,
        vendorLastName = lastName,
        vendorEmail = email,
        vendorPhone = phone
    )
