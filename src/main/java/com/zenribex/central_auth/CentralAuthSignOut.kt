/*
 * Sign-out contract; CASignOutUseCase checks isSignedIn to choose between signOut and
 * clearAuthState.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

interface CentralAuthSignOut {
    fun isSignedIn(): Boolean
    suspend fun signOut(): Flow<HsAuthResult<Int>>
    suspend fun clearAuthState()
    suspend fun refreshToken()
}
