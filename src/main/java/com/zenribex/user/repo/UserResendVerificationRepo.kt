/*
 * Declares a suspending resend whose Boolean outcome arrives through a callback.
 */
package com.zenribex.user.repo

interface UserResendVerificationRepo {
    suspend fun resendVerification(
        sendSms: Boolean = false,
        result: (Boolean) -> Unit
    )
}
