/*
 * Request body for Facebook login: numeric user ID and access token.
 */
package com.zenribex.core.api

data class FacebookLoginRequest(val facebookID: Long, val accessToken: String)
