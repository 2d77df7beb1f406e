/*
 * Contract for Google sign-in that emits nullable integer auth results through a flow.
 */
package com.zenribex.central_auth

import kotlinx.coroutines.flow.Flow

interface SocialSignInWithGoogle {
    suspend fun signInWithGoogle(): Flow<HsAuthResult<Int>?>

}
