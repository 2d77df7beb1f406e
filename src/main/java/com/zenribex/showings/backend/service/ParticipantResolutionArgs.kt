/*
 * Holds three optional, nullable ways to identify a participant, each defaulting to null and
 * serialized by Gson under capitalized keys.
 */
package com.zenribex.showings.backend.service

import com.google.gson.annotations.SerializedName
import com.zenribex.user.api.model.HsContact

data class ParticipantResolutionArgs(
    @SerializedName("UserId")
    val userId: Long? = null,
    @SerializedName("MLSAgentId")
    val mlsAgentId: Long? = null,
    @SerializedName("Contact")
    val contact: HsContact? = null
)
