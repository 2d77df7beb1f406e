/*
 * Login payload that pairs a Google account ID with its ID token.
 */
package com.zenribex.user.api

data class GoogleLoginRequest(
    val googlePlusID: String,
    val idToken: String
)
