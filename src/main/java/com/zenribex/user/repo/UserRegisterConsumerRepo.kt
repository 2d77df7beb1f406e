/*
 * Declares a suspending consumer registration from an email and a name, returning the registration
 * result directly.
 */
package com.zenribex.user.repo

import com.zenribex.user.api.model.HsRegisterResult

interface UserRegisterConsumerRepo {
    suspend fun registerConsumer(
        email: String,
        firstName: String,
        lastName: String
    ): HsRegisterResult
}
