package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class SecurityCodeModel(
    @SerializedName("Code") val code: String,
)
