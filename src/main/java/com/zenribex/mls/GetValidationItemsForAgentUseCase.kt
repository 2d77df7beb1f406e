/*
 * Fetches MLS validation items for the user behind an agent-search delegate and reports the
 * outcome through a callback rather than a return value. The service call runs inside
 * RepoHelper.responseApiCall, and its result is then split into the Success or Error case of
 * ValidationItemsResponse.
 */
package com.zenribex.mls

import com.zenribex.agent.api.MLSSService
import com.zenribex.agent.api.ValidationItemsForAgentRequest
import com.zenribex.mls.api.model.HsMlsGetValidationItemsForAgentResult
import com.zenribex.mls.api.model.HsSearchAgentsByMLSIDResultDelegate
import com.zenribex.network.core.RepoHelper
import javax.inject.Inject

class GetValidationItemsForAgentUseCase @Inject constructor(
    private val mlssService: MLSSService,
    private val repoHelper: RepoHelper,
) {
    suspend operator fun invoke(
        delegate: HsSearchAgentsByMLSIDResultDelegate,
        callback: (result: ValidationItemsResponse) -> Unit
    ) {

        // The request takes the entity type and ID from the delegate's user and passes the fixed
        // arguments 0 and 30.
        val result = repoHelper.responseApiCall {
            val request =
                ValidationItemsForAgentRequest(delegate.user.delegate().entityType, delegate.user.delegate().entityID, 0, 30)
            mlssService.getValidationItemsForAgentSuspend(request)
        }

        // Each branch wraps its value in the matching ValidationItemsResponse case before handing
        // it to callback: the parsed result goes into Success and the Throwable goes into Error.
        result.map(
            successBlock = { callback(ValidationItemsResponse.Success(it)) },
            errorBlock = { callback(ValidationItemsResponse.Error(it)) }
        )
    }

    /**
     * Because the class is sealed, a when expression over the response must handle both Success
     * and Error.
     */
    sealed class ValidationItemsResponse {
        data class Success(val validationItems: HsMlsGetValidationItemsForAgentResult) : ValidationItemsResponse()
        data class Error(val error: Throwable) : ValidationItemsResponse()
    }
}
