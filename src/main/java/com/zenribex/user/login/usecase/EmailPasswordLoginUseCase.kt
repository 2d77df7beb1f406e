/*
 * Passes an email, password and result callback straight to the injected email-and-password login
 * repository, so the result arrives through the callback rather than a return value.
 */
package com.zenribex.user.login.usecase

import com.zenribex.user.api.event.LoginResult
import com.zenribex.user.login.repo.EmailAndPasswordLogin

import javax.inject.Inject

class EmailPasswordLoginUseCase @Inject constructor(private val loginRepository: EmailAndPasswordLogin){

    suspend operator fun invoke(emailString: String, passwordString: String, loginResultCallback: (LoginResult?) -> Unit) {
        loginRepository.loginWithEmailAndPassword(emailString, passwordString, loginResultCallback)
    }
}
