package com.zenribex.blackknight.api

import com.zenribex.blackknight.api.model.HsVendorListingCartListings
import com.zenribex.blackknight.api.model.HsVendorListingCartResult
import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.network.core.BaseResponse
import com.zenribex.user.UserManager
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

private const val SERVICE = "/service/VendorListingCarts"

private const val LIST = "$SERVICE/List"

private const val LIST_LISTINGS = "$SERVICE/ListListings"

interface VendorListingCartsService {

    @POST(LIST)
    fun list(@Body request: ListRequest): Single<BaseResponse<HsVendorListingCartResult>>

    @POST(LIST_LISTINGS)
    fun listListings(@Body request: ListListingsRequest): Single<BaseResponse<HsVendorListingCartListings>>

    /**
     * This data class represents the request body for the ListListings endpoint.
     *
     * @property entityType The type of the entity for which the listings are being fetched.
     * @property entityID The ID of the entity for which the listings are being fetched.
     * @property mlsAgentID The ID of the MLS agent for which the listings are being fetched.
     * @property vendor The MLS (Multiple Listing Service) vendor.
     * @property listKey The key of the list from which the listings are being fetched.
     * @property className The name of the class to which the listings belong.
     * @property skip The number of listings to skip. Default is 0.
     * @property take The number of listings to take. Default is 50.
     * @property userName The username for the MLS.
     * @property password The password for the MLS.
     */
    data class ListListingsRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long,
        val mlsAgentID: Long,
        val vendor: HsMLSVendor,
        val listKey: String?,
        val className: String?,
        val skip: Int = 0,
        val take: Int = 50,
        val userName: String?,
        val password: String?,
    )

    data class ListRequest(
        val entityType: UserManager.EntityTypeEnum,
        val entityID: Long,
        val mlsAgentID: Long,
        val vendor: HsMLSVendor,
        val skip : Int = 0,
        val take : Int = 50,
        val userName : String? = null,
        val password : String? = null
    )
}
