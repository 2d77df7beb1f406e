/*
 * Carries email, first name, last name and phone as a Gson request body; any field may be null.
 */
package com.selvevan.auth.model

import com.google.gson.annotations.SerializedName

data class CreateUserRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("firstName")
    val firstName: String?,
    @SerializedName("lastName")
    val lastName: String?,
    @SerializedName("phone")
    val phone: String?
)
