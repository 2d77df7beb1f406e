/*
 * Declares Retrofit POST endpoints under /service/misc/, each sending its @Body argument as the
 * request body. The GetConfig and GetConfig_2 paths are each offered in more than one call style
 * (RxJava Single, retrofit2.Call and, for GetConfig_2, a suspend function), so callers can pick
 * the one that suits their threading. Most results come wrapped in GenericWrapper.
 */
package com.zenribex.core.api.retrofit

import com.zenribex.core.api.model.Config
import com.zenribex.core.api.model.HsConfig
import com.zenribex.core.api.model.HsMiscSignGoogleMapResult
import com.zenribex.explore.api.model.HsAutocompleteResult
import com.zenribex.network.core.BaseResponse
import com.zenribex.network.core.GenericWrapper

import io.reactivex.Single

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * SERVICE_MISC ends with a slash, so appending a method name gives a full path such as
 * /service/misc/Autocomplete.
 */
private const val SERVICE_MISC = "/service/misc/"
private const val AUTOCOMPLETE = "${SERVICE_MISC}Autocomplete"

interface MiscService {

    @POST("/service/misc/ReportError")
    suspend fun reportError(@Body request: ReportErrorRequest): GenericWrapper<Boolean>

    @POST("/service/misc/SignGoogleMap")
    fun getStaticImageUrl(@Body request: GetStaticImageRequest)
        : Single<GenericWrapper<HsMiscSignGoogleMapResult>>

    /**
     * This variant sends no body, unlike getConfigNonRx on the same path, which posts a
     * GetConfigRequest.
     */
    @POST("${SERVICE_MISC}GetConfig")
    fun GetConfig(): Single<GenericWrapper<Config>>

    @POST("/service/misc/GetConfig")
    fun getConfigNonRx(@Body request: GetConfigRequest): retrofit2.Call<GenericWrapper<Config>>

    @POST("/service/misc/GetConfig_2")
    fun getConfig2NonRx(@Body request: HashMap<String, String>): retrofit2.Call<GenericWrapper<HsConfig>>

    /**
     * The GetConfig_2 variants take their body as a string map rather than a typed request class.
     */
    @POST("${SERVICE_MISC}GetConfig_2")
    fun GetConfig_2(@Body body: HashMap<String, String>): Single<GenericWrapper<HsConfig>>
    /**
     * Returns BaseResponse instead of GenericWrapper for the same path.
     */
    @POST("/service/misc/GetConfig_2")
    suspend fun suspendGetConfig_2(@Body body: HashMap<String, String>): BaseResponse<HsConfig>

    /**
     * The result arrives as a plain String inside the wrapper.
     */
    @POST("/service/misc/GetParcelStreamCandy")
    fun getParcelCandy(@Body request: GetParcelCandyRequest): retrofit2.Call<GenericWrapper<String>>

    @POST(AUTOCOMPLETE)
    fun autocomplete(@Body request: AutocompleteRequest)
        : Single<GenericWrapper<HsAutocompleteResult>>
}
