/*
 * Consumer-style registration fields plus a Long mlsID and a broker name.
 */
package com.zenribex.user.api

data class RegisterNonProAgentRequest(
    val email: String,
    val firstName: String,
    val lastName: String,
    val mlsID: Long,
    val brokerName: String
)
