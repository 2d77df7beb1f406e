/*
 * Hands an email address to the injected password-retrieval repository with an optional result
 * callback, which is null when the caller omits it.
 */
package com.zenribex.user.login.usecase

import com.zenribex.user.api.task.RetrievePasswordTask
import com.zenribex.user.login.repo.RetrievePassword

import javax.inject.Inject

class RetrievePasswordUseCase @Inject constructor(private val loginRepo: RetrievePassword){
    suspend operator fun invoke(
        email: String,
        callback: ((RetrievePasswordTask.RetrievePasswordResult?) -> Unit)? = null
    ) {
        loginRepo.retrievePassword(email, callback)
    }
}
