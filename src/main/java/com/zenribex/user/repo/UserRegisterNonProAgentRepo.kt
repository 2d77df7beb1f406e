/*
 * Declares a suspending non-pro agent registration, which adds an MLS ID and a broker name to the
 * email and names.
 */
package com.zenribex.user.repo

import com.zenribex.user.api.model.HsRegisterResult

interface UserRegisterNonProAgentRepo {
    suspend fun registerNonProAgent(
        email: String,
        firstName: String,
        lastName: String,
        mlsID: Long,
        brokerName: String
    ): HsRegisterResult
}
