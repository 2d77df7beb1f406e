/*
 * Implements sign-up, sign-in, sign-out and social sign-in by delegating to CentralAuthClient.
 * Each action starts the client call and then returns the client's shared authStatus flow, so the
 * outcome of that action arrives as later emissions instead of as a return value.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

class CentralAuthRepository(private val centralAuthClient: CentralAuthClient) : CentralAuthSignUp, CentralAuthSignIn, CentralAuthSignOut, SocialSignInWithGoogle, SocialSignInWithFacebook {

    /**
     * The Boolean from CentralAuthClient.signUp is not used, so callers learn the result only from
     * authStatus.
     */
    override suspend fun signUp(email: String, familyName: String, givenName: String): Flow<HsAuthResult<Int>> {
        centralAuthClient.signUp(email, familyName, givenName)
        return centralAuthClient.authStatus
    }

    override suspend fun signIn(accessCode: String?): Flow<HsAuthResult<Int>> {
        centralAuthClient.signIn(accessCode)
        return centralAuthClient.authStatus
    }

    override fun isSignedIn(): Boolean {
        return centralAuthClient.isSignedIn()
    }

    override suspend fun signOut(): Flow<HsAuthResult<Int>> {
        centralAuthClient.signOut()
        return centralAuthClient.authStatus
    }

    /**
     * CASignOutUseCase uses this when no session exists, to clear state without sending a sign-out
     * request.
     */
    override suspend fun clearAuthState() {
        centralAuthClient.clearAuthState()
    }

    override suspend fun refreshToken() {
        centralAuthClient.refreshToken()
    }

    override suspend fun signInWithGoogle(): Flow<HsAuthResult<Int>> {
        centralAuthClient.signInWithGoogle()
        return centralAuthClient.authStatus
    }

    override suspend fun signInWithFacebook(): Flow<HsAuthResult<Int>> {
        centralAuthClient.signInWithFacebook()
        return centralAuthClient.authStatus
    }
}
