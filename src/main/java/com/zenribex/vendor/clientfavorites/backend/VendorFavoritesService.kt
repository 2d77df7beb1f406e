/*
 * Declares the Retrofit endpoint for listing vendor favorites: one POST that sends a ListRequest
 * as the JSON body and returns the result wrapped in BaseResponse.
 */
package com.zenribex.vendor.clientfavorites.backend

import com.zenribex.corelogic.api.HsVendorContact
import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.network.core.BaseResponse
import com.zenribex.user.UserManager
import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE_ENDPOINT = "service/VendorFavorites"

/**
 * Resolves to "service/VendorFavorites/List", relative to the Retrofit base URL.
 */
private const val LIST = "$SERVICE_ENDPOINT/List"

interface VendorFavoritesService {
    /**
     * vendor, contact, userName and password default to null, so callers may omit them.
     */
    data class ListRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long,
        val mlsAgentID: Long,
        val vendor: HsMLSVendor? = null,
        val contact: HsVendorContact? = null,
        val skip: Int,
        val take: Int,
        val userName: String? = null,
        val password: String? = null
    )

    @POST(LIST)
    suspend fun list(@Body request: ListRequest): BaseResponse<HsVendorFavoritesResult>
}
