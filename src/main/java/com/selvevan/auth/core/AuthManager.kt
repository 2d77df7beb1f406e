package com.selvevan.auth.core

import android.content.Context
import com.selvevan.auth.ConfigAuthModule
import com.selvevan.auth.model.UserContext

/**
 * An auth manager used for handling user authentication and providing methods for getting the current user context
 */
class AuthManager(
    context: Context,
    configuration: ConfigAuthModule,
    userAgentBffHeader: String,
    screenResHeader: String,
    versionCode: String
) : IAuthManager {

    private val oidClient =
        OIDClient(context, configuration, screenResHeader, userAgentBffHeader, versionCode)


    /**
     * Returns Auth Token for CA API
     */
    suspend fun getCAToken(): String? {
        return if (oidClient.isSignedIn()) {
            oidClient.getToken()
        } else null
    }

    suspend fun getUserToken(): String? {
        return if (oidClient.isSignedIn()) {
            oidClient.getUserToken()
        } else null
    }

    /**
     * Returns the user context
     */
    suspend fun getUserContext(cached: Boolean): UserContext? {
        return oidClient.getUserContext(cached)
    }

    override suspend fun clearAuth() {
        oidClient.clearAuthState()
    }

    override fun isSignedIn(): Boolean {
        return oidClient.isSignedIn()
    }

    /**
     * Check conditions to try a token refresh
     */
    override suspend fun tryRefreshToken() {
        if (!oidClient.isBusyWithSignIn() && !oidClient.isBusyWithSignOut())
            oidClient.refreshTokensOrForceSignOut()
    }
}
