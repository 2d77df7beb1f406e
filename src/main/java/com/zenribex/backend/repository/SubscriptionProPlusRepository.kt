/*
 * Fetches the Pro Plus subscription config from SubscriptionProPlusService through
 * RepoHelper.apiCall, returning the unwrapped wrappedObject inside an ApiResult.
 */
package com.zenribex.backend.repository

import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

class SubscriptionProPlusRepository
@Inject constructor(
  private val service: SubscriptionProPlusService,
  private val repoHelper: RepoHelper,
) {

  suspend fun getConfig(): ApiResult<HsSubscriptionProPlusConfig> {
      return repoHelper.apiCall {
          service.getConfig().wrappedObject
      }
  }
  
}
