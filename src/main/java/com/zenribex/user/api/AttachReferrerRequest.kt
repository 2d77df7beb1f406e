/*
 * Data holder for a single referrer string; the class does not check its content.
 */
package com.zenribex.user.api

data class AttachReferrerRequest(
    val referrer: String
)
