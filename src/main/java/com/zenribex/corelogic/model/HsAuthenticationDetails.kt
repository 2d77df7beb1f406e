/*
 * Uses the same two JSON keys as AuthenticationResultBase and serves as a contacts result's
 * AuthenticationDetails.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class HsAuthenticationDetails (
    @SerializedName("AuthenticationURL")
    val authenticationUrl: String,

    @SerializedName("CorrelationID")
    val correlationID: UUID
)
