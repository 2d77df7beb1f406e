/*
 * Holds email, familyName, givenName and username for a Gson request body, each serialized under
 * its own property name.
 */
package com.selvevan.auth.model

import com.google.gson.annotations.SerializedName

data class RegisterUserRequest(
    @SerializedName("email")
    val email: String?,
    @SerializedName("familyName")
    val familyName: String?,
    @SerializedName("givenName")
    val givenName: String?,
    @SerializedName("username")
    val username: String?
)
