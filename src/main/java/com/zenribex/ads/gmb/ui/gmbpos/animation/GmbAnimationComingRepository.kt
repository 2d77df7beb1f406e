/*
 * Passes each subscription service call through RepoHelper and returns the resulting ApiResult for
 * the config, the preview and an animation file.
 */
package com.zenribex.ads.gmb.ui.gmbpos.animation

import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.ads.gmb.model.HsGmbAssetGooglePreviewResult
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import okhttp3.ResponseBody

class GmbAnimationComingRepository @Inject constructor(
    private val service: SubscriptionProPlusService,
    private val repoHelper: RepoHelper
) {
    /**
     * Takes wrappedObject from the service response inside the helper call.
     */
    suspend fun getConfig() = repoHelper.apiCall {
        service.getConfig().wrappedObject
    }

    /**
     * The request runs when this suspend function is called, not when the flow is collected. The
     * flow just emits that one stored result.
     */
    suspend fun getPreview(): Flow<ApiResult<HsGmbAssetGooglePreviewResult>> {
        val result = repoHelper.responseApiCall {
            service.getPreview()
        }
        return flowOf(result)
    }

    /**
     * Fetches the file at the given url as a raw response body.
     */
    suspend fun getAnimationUrl(url: String): ApiResult<ResponseBody> {
        return repoHelper.apiCall {
            service.getAnimationFile(url)
        }
    }
}
