/*
 * Gson-mapped pair of an authentication URL and a correlation UUID, read from JSON keys.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class AuthenticationResultBase(
    @SerializedName("AuthenticationURL")
    val authenticationUrl: String,

    @SerializedName("CorrelationID")
    val correlationId: UUID,
)
