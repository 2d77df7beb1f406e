/*
 * Declares a Google login that turns a user id and ID token into a LoginResult flow.
 */
package com.zenribex.user.login.repo

import com.zenribex.user.api.event.LoginResult

import kotlinx.coroutines.flow.Flow

interface GoogleLogin {
    suspend fun loginWithGoogle(googleUserId: String, googleIdToken: String): Flow<LoginResult>
}
