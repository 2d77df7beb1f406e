/*
 * Sign-in contract returning a status flow; CentralAuthRepository starts sign-in before returning
 * it.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

interface CentralAuthSignIn {
    suspend fun signIn(accessCode: String? = null): Flow<HsAuthResult<Int>>
}
