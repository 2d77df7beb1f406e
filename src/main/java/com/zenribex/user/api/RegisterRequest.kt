package com.zenribex.user.api

data class RegisterRequest(
    val firstName: String?,
    val lastName: String?,
    val email: String?,
    val cellPhone: String?,
    val password: String?
)
