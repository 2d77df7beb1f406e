package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

data class HUDKeyModel(
    @SerializedName("Code") val code: String,
)
