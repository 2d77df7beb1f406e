/*
 * Request body pairing a single email-or-phone identifier with a password for login.
 */
package com.zenribex.data.user

data class LoginRequest(
    val emailOrPhone: String,
    val password: String
)
