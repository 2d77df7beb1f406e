/*
 * Sends a user data error report through MiscService on the IO dispatcher and reduces the outcome
 * to a Boolean.
 */
package com.zenribex.snap.view

import com.zenribex.core.api.retrofit.MiscService
import com.zenribex.core.api.retrofit.ReportErrorRequest
import com.zenribex.network.core.GenericWrapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SuggestEditRepository @Inject constructor(
    private val miscService: MiscService
) {
    suspend fun reportError(
        entityType: UserDataErrorEntityType,
        entityId: Long?,
        topicId: Int,
        message: String? = null,
        personId: String? = null
    ) = withContext(Dispatchers.IO) {
        // Any exception, including a failed cast of wrappedObject to Boolean, returns false, so
        // callers get no error details.
        try {
            miscService.reportError(
                ReportErrorRequest(entityType, entityId, topicId, message, personId)
            ).wrappedObject as Boolean
        } catch (e: Exception) {
            false
        }
    }
}
