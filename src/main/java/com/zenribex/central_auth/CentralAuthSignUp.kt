/*
 * Sign-up contract that takes an email and family and given names and returns a status flow.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

interface CentralAuthSignUp {
    suspend fun signUp(email: String, familyName: String, givenName: String): Flow<HsAuthResult<Int>>
}
