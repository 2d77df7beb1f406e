/*
 * Wraps a single OIDClient, built in the constructor from the app's auth config and device
 * headers, and forwards each call to it unchanged. The sign-in and sign-out calls start work and
 * return nothing; their outcome is read from authStatus, which maps OIDClient statuses to
 * HsAuthResult. CentralAuthRepository relies on this by calling an action and then handing back
 * authStatus.
 */
package com.zenribex.central_auth

import android.content.Context

import com.selvevan.auth.core.AuthResult
import com.selvevan.auth.core.OIDClient
import com.selvevan.auth.model.UserContext

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CentralAuthClient @Inject constructor(
    private val context: Context,
    private val config: HsConfigAuthModule,
    private val screenResHeader: String = NetworkHeaderHelper.getScreenResHeader(context),
    private val bffUserAgentHeader: String = NetworkHeaderHelper.getBFFUserAgentHeader(context, "1.0"),
    private val versionCode: String = "1") {

    /**
     * Created once per client from the constructor's header values; every method below delegates
     * to this instance.
     */
    private val oidClient: OIDClient = OIDClient(
        context,
        config.toConfigAuthModule(),
        screenResHeader,
        bffUserAgentHeader,
        versionCode
    )

    /**
     * Each status is converted with toHsAuthResult; the repository returns this same flow after
     * sign-in, sign-up and sign-out calls.
     */
    var authStatus: Flow<HsAuthResult<Int>> = oidClient.authStatus.map { it.toHsAuthResult() }

    suspend fun refreshToken() {
        oidClient.refreshTokensOrForceSignOut()
    }

    fun isSignedIn(): Boolean {
        return oidClient.isSignedIn()
    }

    /**
     * A non-null code goes to the one-argument signIn, and null falls back to the no-argument
     * overload.
     */
    fun signIn(accessCode: String? = null) {
        accessCode?.let {
            oidClient.signIn(it)
        } ?: oidClient.signIn()
    }

    fun signOut() {
        oidClient.signOut()
    }

    suspend fun clearAuthState() {
        oidClient.clearAuthState()
    }

    fun signInWithFacebook() {
        oidClient.signInWithFacebook()
    }

    fun signInWithGoogle() {
        oidClient.signInWithGoogle()
    }

    fun signUp(email: String, familyName: String, givenName: String) : Boolean {
        return oidClient.signUp(email, familyName, givenName)
    }

    suspend fun getUserToken(): String? {
        return oidClient.getUserToken()
    }

    suspend fun createUser(email: String, firstName: String, lastName: String, phone: String): AuthResult<Int?> {
        return oidClient.createUser(email, firstName, lastName, phone)
    }

    suspend fun getUserContext(): UserContext {
        return oidClient.getUserContext()
    }

    suspend fun getToken(): String? {
        return oidClient.getToken()
    }

    fun isBusyWithSignIn(): Boolean {
        return oidClient.isBusyWithSignIn()
    }

    fun isBusyWithSignOut(): Boolean {
        return oidClient.isBusyWithSignOut()
    }

    fun dispose() {
        oidClient.dispose()
    }
}
