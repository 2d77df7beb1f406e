package com.zenribex.mls.api

data class EmailValidationRequest(
    val emailAddress: String?
)
