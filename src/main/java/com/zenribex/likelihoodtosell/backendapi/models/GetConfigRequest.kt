/*
 * Request body for the config endpoint; fields serialize under their Kotlin names.
 */
package com.zenribex.likelihoodtosell.backendapi.models

import com.zenribex.user.UserManager

data class GetConfigRequest(
    val entityType: UserManager.EntityTypeEnum,
    val entityId: Long
)
