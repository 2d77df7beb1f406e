/*
 * Describes a gate: whether one is present, and its security code, which may be null.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.SecurityCodeModel

data class GateArgs(
    @SerializedName("IsPresent")
    val isPresent: Boolean,
    @SerializedName("Code")
    val code: SecurityCodeModel?
)
