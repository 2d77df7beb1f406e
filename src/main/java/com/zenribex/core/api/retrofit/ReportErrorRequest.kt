/*
 * Request body for reporting a data error on an entity, with an optional entity ID, message and
 * person ID.
 */
package com.zenribex.core.api.retrofit

import com.zenribex.snap.view.UserDataErrorEntityType

data class ReportErrorRequest(val entityType: UserDataErrorEntityType,
                              val entityID: Long?,
                              val topicID: Int,
                              val message: String?,
                              val personID: String? = null)
