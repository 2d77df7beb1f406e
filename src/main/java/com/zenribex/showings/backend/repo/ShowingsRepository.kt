/*
 * Loads the showings configuration by wrapping the service's getConfig call in
 * repoHelper.responseApiCall and passing the ApiResult to a caller-supplied mapper.
 */
package com.zenribex.showings.backend.repo

import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.showings.backend.models.config.ShowingsConfigModel
import com.zenribex.showings.backend.service.ShowingConfigurationService
import javax.inject.Inject

class ShowingsRepository @Inject constructor(
    private val showingConfigurationService: ShowingConfigurationService,
    private val repoHelper: RepoHelper
) {
    suspend fun <T> getConfig(
        modelMapper: (
            ApiResult<ShowingsConfigModel>
        ) -> T
    ): T {
        val result = repoHelper.responseApiCall {
            showingConfigurationService.getConfig()
        }
        // The mapper gets the ApiResult as it comes back, so it handles both success and failure
        // and alone decides T.
        return modelMapper(result)
    }
}
