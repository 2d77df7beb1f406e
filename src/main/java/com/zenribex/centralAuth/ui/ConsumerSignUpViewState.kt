package com.zenribex.centralAuth.ui

/**
 * Wraps the view state for the add consumer account form
 */
data class ConsumerSignUpViewState(
    val firstName: String = "",
    val lastName: String = "",
    val emailAddress: String = ""
)
