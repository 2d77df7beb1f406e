/*
 * Declares the Retrofit endpoints for the listings service, each a POST that sends its request
 * object as the JSON body. Several routes are exposed more than once with different return styles:
 * suspend functions returning BaseResponse for coroutines, RxJava Single of GenericWrapper, and
 * Retrofit Call for callback or blocking use. Picking a method picks the threading model, not a
 * different server action. The interface holds no state; Retrofit builds an implementation from it
 * at runtime, and the route constants at the bottom share one prefix.
 */
package com.zenribex.snap.api

import com.zenribex.agent.adapter.HasPropertyAddressItems
import com.zenribex.core.api.RapidCmaSimilarListingsRequest
import com.zenribex.core.api.RapidCmaSimilarListingsResult
import com.zenribex.explore.api.NeighborhoodRequests
import com.zenribex.explore.filter.api.HsListingsSearchResult
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper
import com.zenribex.snap.api.model.HsCoListingItem
import com.zenribex.snap.api.model.HsGetShowingUrlResult
import com.zenribex.snap.api.model.HsListingCourtesyOf
import com.zenribex.snap.api.model.HsListingDetail
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.SimilarListingResult

import io.reactivex.Single

import java.util.HashMap

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Call-returning methods send nothing until the caller executes or enqueues the Call, and
 * Single-returning methods send only when subscribed, while suspend methods send when invoked.
 */
interface ListingsService {

    @POST(SEARCH)
    suspend fun search(@Body request: ListingsSearchRequest): BaseResponse<HsListingsSearchResult>

    @POST(SEARCH)
    fun searchListings(@Body request: ListingsSearchRequest): Single<GenericWrapper<HsListingsSearchResult>>

    @POST(GET)
    suspend fun getSuspend(@Body request: GetListingDetailsRequest): BaseResponse<HsPropertyAddressItem>

    @POST(GET)
    fun getRx(@Body request: GetListingDetailsRequest): Single<GenericWrapper<HsPropertyAddressItem>>

    /**
     * Three methods hit GET_DETAILS with the same request type, differing only in how the
     * HsListingDetail result is delivered.
     */
    @POST(GET_DETAILS)
    fun getDetailsCallback(@Body request: GetListingDetailsRequest): Call<GenericWrapper<HsListingDetail>>

    @POST(GET_DETAILS)
    fun getDetailsRx(@Body request: GetListingDetailsRequest): Single<GenericWrapper<HsListingDetail>>

    @POST(GET_DETAILS)
    suspend fun getDetails(@Body request: GetListingDetailsRequest): BaseResponse<HsListingDetail>

    /**
     * The map is serialized by the configured converter as a JSON object of its keys and values,
     * so the key names must match what the server expects.
     */
    @POST(GET_COURTESY_OF)
    fun getCourtesyOf(@Body request: HashMap<String, Long>): Single<GenericWrapper<HsListingCourtesyOf>>

    /**
     * This reads the reply as HasPropertyAddressItems directly, while listByAgentRx reads the same
     * route as a GenericWrapper around a list, so the two parse one reply into different types.
     */
    @POST(LIST_BY_AGENT)
    fun listByAgent(@Body request: ListingsListByAgentRequest): Call<HasPropertyAddressItems>

    /**
     * A suspend method that returns the body type directly throws an HttpException on a non-2xx
     * reply instead of returning a value.
     */
    @POST(LIST_BY_AGENT)
    suspend fun listByAgentSuspend(@Body request: ListingsListByAgentRequest): HasPropertyAddressItems

    @POST(LIST_BY_AGENT)
    fun listByAgentRx(@Body request: ListingsListByAgentRequest): Single<GenericWrapper<List<HsPropertyAddressItem>>>

    @POST(LIST_COMMON_BY_AGENTS)
    fun listCommonByAgents(@Body request: CommonByAgentsRequest): Call<GenericWrapper<List<HsPropertyAddressItem>>>

    /**
     * LIST_SIMILAR is shared with listSimilar below, each using its own request and result types
     * for the same route.
     */
    @POST(LIST_SIMILAR)
    fun listSimilarForCMA(@Body request: RapidCmaSimilarListingsRequest): Call<GenericWrapper<RapidCmaSimilarListingsResult>>

    @POST(LIST_SIMILAR)
    suspend fun listSimilar(@Body request: ListingsListSimilarRequest): BaseResponse<SimilarListingResult>

    @POST(LIST_SCHOOL)
    suspend fun listBySchool(@Body request: ListingsBySchool): BaseResponse<List<HsPropertyAddressItem>>

    @POST(SHOWING_URL)
    fun showingUrl(@Body request: ShowingUrlRequest?): Call<GenericWrapper<HsGetShowingUrlResult>>

    @POST(SHOWING_URL)
    fun getShowingUrl(@Body request: ShowingUrlRequest): Single<GenericWrapper<HsGetShowingUrlResult>>

    @POST(MOST_RECENT_BY_AREA)
    suspend fun listMostRecentByArea(
            @Body request: NeighborhoodRequests.MostRecentByAreaRequest
    ): BaseResponse<List<HsPropertyAddressItem>>

    @POST(LIST_CO_LISTINGS)
    suspend fun getCoListings(@Body request: CoListingRequest): BaseResponse<List<HsCoListingItem>>
}

//region request objects

private const val INITIAL_SKIP = 0
/**
 * Unlike the other constants here, TAKE is public, so code outside this file can read it.
 */
const val TAKE = 6
private const val SCHOOL_LISTINGS_LIST_TAKE = 50
//endregion

//region routes
private const val SERVICE_LISTINGS = "/service/listings/"
/**
 * Each route is SERVICE_LISTINGS plus an action name, so LIST_BY_AGENT is
 * "/service/listings/ListByAgent"; the leading slash makes Retrofit resolve it from the base URL's
 * host root.
 */
private const val LIST_BY_AGENT = SERVICE_LISTINGS + "ListByAgent"
private const val LIST_COMMON_BY_AGENTS = SERVICE_LISTINGS + "ListCommonByAgents"
private const val LIST_SIMILAR = SERVICE_LISTINGS + "ListSimilar"
private const val LIST_SCHOOL = SERVICE_LISTINGS + "ListBySchool"
private const val GET_DETAILS = SERVICE_LISTINGS + "GetDetails"
private const val GET_COURTESY_OF = SERVICE_LISTINGS + "GetCourtesyOf"
private const val GET = SERVICE_LISTINGS + "Get"
private const val SHOWING_URL = SERVICE_LISTINGS + "GetShowingUrl"
private const val SEARCH = SERVICE_LISTINGS + "Search"
private const val MOST_RECENT_BY_AREA = SERVICE_LISTINGS + "ListMostRecentByArea"
private const val LIST_CO_LISTINGS = SERVICE_LISTINGS + "ListCoListings"

//endregion
