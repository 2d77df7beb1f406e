/*
 * Contract for Facebook sign-in that emits nullable integer auth results through a flow.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

interface SocialSignInWithFacebook {
    suspend fun signInWithFacebook(): Flow<HsAuthResult<Int>?>
}
