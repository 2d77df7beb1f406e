/*
 * Retrofit endpoints that POST request bodies to the misc service path and return Config or
 * HsConfig wrapped in BaseResponse, for use from coroutines.
 */
package com.zenribex.data.config

import com.zenribex.core.api.model.Config
import com.zenribex.core.api.model.HsConfig
import com.zenribex.network.core.BaseResponse
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Endpoint names are appended directly, so the path must keep its trailing slash.
 */
private const val SERVICE_MISC = "/service/misc/"

interface ConfigService {

  @POST("${SERVICE_MISC}GetConfig")
  suspend fun getConfig(@Body body: GetConfigRequest): BaseResponse<Config>

  @POST("${SERVICE_MISC}GetConfig_2")
  suspend fun getConfig_2(@Body body: HsConfigRequest): BaseResponse<HsConfig>

}
