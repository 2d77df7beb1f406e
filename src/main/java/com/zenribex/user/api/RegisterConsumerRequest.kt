/*
 * Consumer registration data: an email plus first and last names.
 */
package com.zenribex.user.api

data class RegisterConsumerRequest(
    val email: String,
    val firstName: String,
    val lastName: String
)
