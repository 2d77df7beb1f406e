/*
 * Asks the repository to resend an account verification and reports the outcome through a Boolean
 * callback, with a non-suspending entry point that launches the same call on the IO dispatcher.
 */
package com.zenribex.centralAuth.confirmAccount

import com.zenribex.mls.api.model.HsUserValidationItem
import com.zenribex.user.repo.UserResendVerificationRepo
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResendVerificationUseCase @Inject constructor(private val repo: UserResendVerificationRepo) {

    suspend operator fun invoke(deliveryMethodEnum: HsUserValidationItem.DeliveryMethodEnum
    , result: (Boolean) -> Unit) {
        // SMS is chosen only for PHONE_FOR_SMS; any other delivery method passes false.
        repo.resendVerification(HsUserValidationItem.DeliveryMethodEnum.PHONE_FOR_SMS == deliveryMethodEnum) {
            result(it)
        }
    }

    //easier to use from java
    fun javaInvoke(deliveryMethodEnum: HsUserValidationItem.DeliveryMethodEnum
                   , result: (Boolean) -> Unit) {
        // Returns at once, with the work running in a new scope, so callers need not be
        // coroutines.
        CoroutineScope(
            Dispatchers.IO).launch {
            invoke(deliveryMethodEnum, result)
        }
    }
}
