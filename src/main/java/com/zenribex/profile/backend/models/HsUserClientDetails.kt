/*
 * Wraps the client's agent, itself a full nullable HsUserDetails record.
 */
package com.zenribex.profile.backend.models

import com.google.gson.annotations.SerializedName

data class HsUserClientDetails(
        @SerializedName("Agent")
        val agent: HsUserDetails?
)
