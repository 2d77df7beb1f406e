/*
 * Reads a Gson reply of code, subject and error strings, each null when its key is missing.
 */
package com.selvevan.auth.model

import com.google.gson.annotations.SerializedName

data class RegisterUserResponse(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("subject")
    val subject: String? = null,
    @SerializedName("error")
    val error: String? = null,
)
