/*
 * Declares the Retrofit client contract for the showings-configuration backend. Each suspend
 * method sends one POST under service/ShowingsConfiguration, passes its
 * ShowingConfigurationRequests object through the Retrofit converter as the body, and returns the
 * decoded envelope. Reads and writes both go through POST. The per-showing lookups and every
 * mutation except cancelAllShowingRequests reply with the showing as
 * LookupModel<ShowingDetailModel>. getConfig, getDefaultShowingSettings and listShowingSettings
 * each return their own model type.
 */
package com.zenribex.showings.backend.service

import com.zenribex.backendmodels.common.api.PagedList
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.BaseResponseWithData
import com.zenribex.showings.backend.models.ListingShowingSummaryModel
import com.zenribex.showings.backend.models.LookupModel
import com.zenribex.showings.backend.models.config.HsShowingErrorCode
import com.zenribex.showings.backend.models.config.ShowingsConfigModel
import com.zenribex.showings.backend.models.details.ShowingDefaultsModel
import com.zenribex.showings.backend.models.details.ShowingDetailModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This is a relative path with no leading slash, so Retrofit resolves it against the base URL of
 * the Retrofit instance that creates this service. Being private at top level keeps it to this
 * file, which lets other service files reuse the name BASE_ENDPOINT.
 */
private const val BASE_ENDPOINT: String = "service/ShowingsConfiguration"

/**
 * The endpoint paths are const because Retrofit annotation arguments must be compile-time
 * constants. Each one is BASE_ENDPOINT plus one action segment: for example, GET_CONFIG becomes
 * service/ShowingsConfiguration/GetConfig.
 */
private const val GET_CONFIG: String = "$BASE_ENDPOINT/GetConfig"

private const val GET_DEFAULT_SHOWING_SETTINGS: String = "$BASE_ENDPOINT/GetDefaultShowingSettings"

private const val GET_SHOWING_SETTINGS_BY_LISTING_ID: String =
    "$BASE_ENDPOINT/GetShowingSettingsByListingId"

private const val GET_SHOWING_SETTINGS_BY_ID: String = "$BASE_ENDPOINT/GetShowingSettingsById"

private const val LIST_SHOWING_SETTINGS: String = "$BASE_ENDPOINT/ListShowingSettings"

private const val SAVE_PARTICIPANT: String = "$BASE_ENDPOINT/SaveParticipant"

private const val SAVE_SCHEDULING_RULES_SETTINGS: String =
    "$BASE_ENDPOINT/SaveSchedulingRulesSettings"

private const val SAVE_SHOWING_SETTINGS: String = "$BASE_ENDPOINT/SaveShowingSettings"

private const val SET_PRIMARY_PARTICIPANT: String = "$BASE_ENDPOINT/SetPrimaryParticipant"

private const val TOGGLE_SHOWING_REQUESTS: String = "$BASE_ENDPOINT/ToggleShowingRequests"

private const val REMOVE_PRIMARY_PARTICIPANT: String = "$BASE_ENDPOINT/RemovePrimaryParticipant"

private const val REMOVE_PARTICIPANT: String = "$BASE_ENDPOINT/RemoveParticipant"

private const val REMOVE_SCHEDULING_RULE: String = "$BASE_ENDPOINT/RemoveSchedulingRule"

private const val CANCEL_ALL_SHOWING_REQUESTS: String = "$BASE_ENDPOINT/CancelAllShowingRequests"

/**
 * These are suspend functions with a plain (non-Response) return type, so a non-2xx HTTP status is
 * thrown from the call as an HttpException rather than returned as an envelope.
 */
interface ShowingConfigurationService {
    /**
     * This is the only call in this interface that takes no request object, so nothing is
     * serialized into the POST body.
     */
    @POST(value = GET_CONFIG)
    suspend fun getConfig(): BaseResponseWithData<ShowingsConfigModel>

    @POST(value = GET_DEFAULT_SHOWING_SETTINGS)
    suspend fun getDefaultShowingSettings(
        @Body request: ShowingConfigurationRequests.GetDefaultShowingSettings
    ): BaseResponseWithData<ShowingDefaultsModel>

    /**
     * Both per-showing lookups return the same wrapped ShowingDetailModel and differ only in their
     * request type and endpoint.
     */
    @POST(value = GET_SHOWING_SETTINGS_BY_LISTING_ID)
    suspend fun getShowingSettingsByListingId(
        @Body request: ShowingConfigurationRequests.GetShowingSettingByListingId
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = GET_SHOWING_SETTINGS_BY_ID)
    suspend fun getShowingSettingsByShowingId(
        @Body request: ShowingConfigurationRequests.GetShowingSettingsByShowingId
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    /**
     * Returns the PagedList directly, not wrapped in LookupModel as the single-showing calls are.
     */
    @POST(value = LIST_SHOWING_SETTINGS)
    suspend fun listShowingSettings(
        @Body request: ShowingConfigurationRequests.ListShowingSettings
    ): BaseResponseWithData<PagedList<ListingShowingSummaryModel>>

    @POST(value = SAVE_SHOWING_SETTINGS)
    suspend fun saveShowingSettings(
        @Body request: ShowingConfigurationRequests.SaveShowingSettings
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = SAVE_SCHEDULING_RULES_SETTINGS)
    suspend fun saveSchedulingRuleSettings(
        @Body request: ShowingConfigurationRequests.SaveSchedulingRuleSettings
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = SET_PRIMARY_PARTICIPANT)
    suspend fun setPrimaryParticipant(
        @Body request: ShowingConfigurationRequests.SetPrimaryParticipant
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = TOGGLE_SHOWING_REQUESTS)
    suspend fun toggleShowingRequests(
        @Body request: ShowingConfigurationRequests.ToggleShowingRequests
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = REMOVE_SCHEDULING_RULE)
    suspend fun removeSchedulingRule(
        @Body request: ShowingConfigurationRequests.RemoveSchedulingRule
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = REMOVE_PARTICIPANT)
    suspend fun removeParticipant(
        @Body request: ShowingConfigurationRequests.RemoveParticipant
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = REMOVE_PRIMARY_PARTICIPANT)
    suspend fun removePrimaryParticipant(
        @Body request: ShowingConfigurationRequests.RemovePrimaryParticipant
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    @POST(value = SAVE_PARTICIPANT)
    suspend fun saveParticipant(
        @Body request: ShowingConfigurationRequests.SaveParticipant
    ): BaseResponseWithData<LookupModel<ShowingDetailModel>>

    /**
     * Unlike the other mutations, the reply is a BaseResponse typed by HsShowingErrorCode with no
     * ShowingDetailModel. A caller that needs the showing's state afterward has to look it up
     * again.
     */
    @POST(value = CANCEL_ALL_SHOWING_REQUESTS)
    suspend fun cancelAllShowingRequests(
        @Body request: ShowingConfigurationRequests.CancelAllShowingRequests
    ): BaseResponse<HsShowingErrorCode>
}
