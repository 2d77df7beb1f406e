/*
 * Sign-up use case that passes the email and both names to CentralAuthSignUp and returns the flow
 * it yields.
 */
package com.zenribex.central_auth

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CASignUpUseCase @Inject constructor(private val repo: CentralAuthSignUp) {

    suspend operator fun invoke(email: String, familyName: String, givenName: String) : Flow<HsAuthResult<Int>> {
        return repo.signUp(email, familyName, givenName)
    }
}
