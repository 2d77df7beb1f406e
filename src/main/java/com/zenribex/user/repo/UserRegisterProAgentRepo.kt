/*
 * Declares a suspending pro agent registration from a validation item ID, a PIN code and an email
 * address.
 */
package com.zenribex.user.repo

import com.zenribex.user.api.model.HsRegisterResult

interface UserRegisterProAgentRepo {
    suspend fun registerProAgent(
        validationItemId: Int,
        pinCode: String,
        emailAddress: String
    ): HsRegisterResult
}
