/*
 * Registration payload pairing an Int validation item ID with a token and an email.
 */
package com.zenribex.user.api

data class RegisterProAgentRequest(
    val validationItemId: Int,
    val token: String,
    val email: String
)
