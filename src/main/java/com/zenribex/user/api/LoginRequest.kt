/*
 * Holds the login identifier and password as plain strings.
 */
package com.zenribex.user.api

data class LoginRequest(
    val emailOrPhone: String,
    val password: String
)
