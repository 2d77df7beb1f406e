/*
 * Carries only the sendSMS flag; there are no other resend options.
 */
package com.zenribex.user.api

data class ResendVerificationRequest(
    val sendSMS: Boolean
)
