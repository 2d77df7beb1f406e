package com.zenribex.user.api

data class RetrievePasswordRequest(
    val email: String
)
