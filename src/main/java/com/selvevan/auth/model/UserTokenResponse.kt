/*
 * Reads a Gson reply holding one token string, null when the key is absent.
 */
package com.selvevan.auth.model

import com.google.gson.annotations.SerializedName

data class UserTokenResponse(
    @SerializedName("token")
    val token: String? = null
)
