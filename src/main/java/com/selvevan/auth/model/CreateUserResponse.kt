/*
 * Reads a Gson reply whose single key, userId, leaves null when absent.
 */
package com.selvevan.auth.model

import com.google.gson.annotations.SerializedName

data class CreateUserResponse(
    @SerializedName("userId")
    val userId: Int? = null,
)
