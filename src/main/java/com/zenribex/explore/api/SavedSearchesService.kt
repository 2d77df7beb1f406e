/*
 * Declares Retrofit POST endpoints under /service/SavedSearches for listing, saving, deleting,
 * listing by area and describing saved searches, each sending one of the nested request data
 * classes as the JSON body. Most calls return an RxJava Single that wraps the response. listByArea
 * is a suspend function that returns BaseResponse directly, so it must be called from a coroutine.
 * Every path is built by appending a suffix to the shared service root constant.
 */
package com.zenribex.explore.api

import com.zenribex.analytics.HsPromoParameters
import com.zenribex.explore.filter.model.SearchCriteria
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.model.HsSavedSearchEntityJoin
import com.zenribex.explore.model.HsSavedSearchTypeEnum
import com.zenribex.explore.model.HsSavedSearchesDeleteResult
import com.zenribex.neighborhood.model.HsAreaSavedSearches
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.network.core.GenericWrapper

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Convenience class for the remote service /service/SavedSearches
 */
interface SavedSearchesService {

    /**
     * Pages through saved searches with skip and take, filtered by polygonType, and wraps the list
     * in GenericWrapper.
     */
    @POST(GET_LIST)
    fun GetList(@Body request: SavedSearchesGetListRequest): Single<GenericWrapper<List<HsSavedSearch>>>

    @POST(SAVE)
    fun saveSearch(@Body request: SaveSearchRequest): Single<BaseResponseWithData<HsSavedSearch>>

    @POST(DELETE)
    fun DeleteSavedSearch(@Body request: DeleteSavedSearchRequest):  Single<GenericWrapper<HsSavedSearchesDeleteResult>>

    /**
     * As a suspend function, this call yields its response in place instead of through a Single.
     */
    @POST(LIST_BY_AREA)
    suspend fun listByArea(@Body request: ListByAreaRequest): BaseResponse<HsAreaSavedSearches>

    @POST(GET_BASIC_DESCRIPTION)
    fun getBasicDescription(@Body request: GetBasicDescriptionRequest): Single<GenericWrapper<String>>

    data class SavedSearchesGetListRequest(
        val skip: Int,
        val take: Int,
        val polygonType: HSAreasPolygonTypeEnum
    )

    /**
     * Only name and promo are required. The type defaults to EXPLICIT, and promo has no default,
     * so every caller must supply it.
     */
    data class SaveSearchRequest(
        val name: String,
        val criteria: SearchCriteria? = null,
        val type: HsSavedSearchTypeEnum = HsSavedSearchTypeEnum.EXPLICIT,
        val description: String? = null,
        val searchEntityJoins: List<HsSavedSearchEntityJoin>? = null,
        val searchId: Int? = null,
        val promo: HsPromoParameters
    )

    data class DeleteSavedSearchRequest(
        val savedSearchId: Int
    )

    /**
     * With the defaults, a request skips nothing and takes 16 entries for the given areaID.
     */
    data class ListByAreaRequest(
        val areaID: Int,
        val skip: Int = 0,
        val take: Int = 16
    )

    data class GetBasicDescriptionRequest(
        val criteria: SearchCriteria
    )

}

/**
 * These constants are private to this file, for example GET_LIST resolves to
 * "/service/SavedSearches/List".
 */
private const val SERVICE_SAVED_SEARCHES = "/service/SavedSearches"
private const val GET_LIST = SERVICE_SAVED_SEARCHES.plus("/List")
private const val SAVE = SERVICE_SAVED_SEARCHES.plus("/Save")
private const val DELETE = SERVICE_SAVED_SEARCHES.plus("/Delete")
private const val LIST_BY_AREA = SERVICE_SAVED_SEARCHES.plus("/ListByArea")
private const val GET_BASIC_DESCRIPTION = SERVICE_SAVED_SEARCHES.plus("/GetBasicDescription")
