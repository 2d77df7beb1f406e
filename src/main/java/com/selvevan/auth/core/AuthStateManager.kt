/*
 * Keeps an AppAuth AuthState, a token string and a refresh-expiry time as string entries in a
 * Preferences DataStore, and mirrors the token and times in public fields. loadAuthState maps each
 * store emission into those fields and yields a parsed AuthState, or a fresh one built from the
 * given configuration. The updateAfter* methods apply a result to whatever the caller last
 * assigned to authState (loading never assigns it), then persist it through replace and
 * saveAuthState. Writes from saveAuthState and deleteAuthState are serialized by one shared Mutex.
 */
package com.selvevan.auth.core

import android.content.Context
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException

/**
 * The delegate yields one DataStore per process for the file name "auth_state", shared by every
 * AuthStateManager instance.
 */
internal val Context.authStateDataStore: DataStore<Preferences> by preferencesDataStore(name = "auth_state")

class AuthStateManager (private val context: Context) {
    companion object {
        val AUTH_STATE = stringPreferencesKey("auth_state")
        val JWT_TOKEN = stringPreferencesKey("jwt_token")
        val REFRESH_TOKEN_EXPIRATION = stringPreferencesKey("refresh_token_expiration")

        const val AUTH_STATE_TAG = "auth_state"
        private const val JWT_TOKEN_TAG = "jwt_token"
        private const val REFRESH_TOKEN_EXPIRATION_TAG = "refresh_token_expiration"

        /**
         * Returns null both for null input and for text that is not a valid Long, e.g. "abc" gives
         * null and "1700" gives 1700.
         */
        internal fun toLong(str: String?): Long? {
            return try {
                str?.toLong()
            } catch (e: NumberFormatException) {
                null
            }
        }
    }

    // Kotlin's Mutex is not reentrant, so code holding it must not call saveAuthState or
    // deleteAuthState.
    private val mutex = Mutex()
    // Set by replace to the state it last saved.
    private val currentAuthState = AtomicReference<AuthState>()
    var authState: AuthState? = null
    var jwtToken: String? = null
    var refreshTokenExpirationTime: Long? = null
    var userTokenExpirationTime: Long? = null


    fun loadAuthState(authServiceConfiguration: AuthorizationServiceConfiguration): Flow<AuthState> {
        return context.authStateDataStore.data.map { authStatePreferences ->
            refreshTokenExpirationTime =
                authStatePreferences[REFRESH_TOKEN_EXPIRATION].let { expMillisStr ->
                    if (!expMillisStr.isNullOrEmpty()) {
                        // A missing key or the "" written by deleteAuthState both yield null.
                        toLong(expMillisStr)
                    } else {
                        null
                    }
                }

            // A missing token reads as "" rather than null.
            jwtToken = authStatePreferences[JWT_TOKEN] ?: ""
            // This time is not stored, so every emission resets it.
            userTokenExpirationTime = null

            // A missing or empty entry gives a new AuthState from the configuration; any
            // JSONException from jsonDeserialize propagates to the flow's collector.
            return@map authStatePreferences[AUTH_STATE]?.let { authStateString ->
                if (!authStateString.isEmpty()) {
                    AuthState.jsonDeserialize(authStateString)
                } else {
                    AuthState(authServiceConfiguration)
                }
            } ?: AuthState(authServiceConfiguration)
        }
    }

    suspend fun deleteAuthState() {
        mutex.lock()
        try {
            // Memory is cleared before the store, all while the mutex is held.
            authState?.update(null)
            authState = null
            jwtToken = null
            refreshTokenExpirationTime = null
            userTokenExpirationTime = null

            // Keys are set to "" instead of removed; loadAuthState treats "" the same as a missing
            // key.
            context.authStateDataStore.edit { authStatePreferences ->
                authStatePreferences[AUTH_STATE] = ""
                authStatePreferences[JWT_TOKEN] = ""
                authStatePreferences[REFRESH_TOKEN_EXPIRATION] = ""
            }
        } finally {
            mutex.unlock()
        }

    }

    // On error the current state is returned without saving; otherwise it is saved unchanged,
    // because the refresh result is not applied here.
    suspend fun updateAfterRefreshToken(
        ex: AuthorizationException?
    ): AuthState? {
        val current = authState
        if (ex != null) {
            return current
        }

        return replace(current)
    }

    suspend fun updateAfterAuthorization(
        response: AuthorizationResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = authState
        if (ex != null) {
            return current
        }

        // ex is always null at this point, so only the response is applied.
        current?.update(response, ex)
        return replace(current)
    }


    suspend fun updateAfterAuthorizationTokenResponse(
        response: TokenResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = authState
        if (ex != null) {
            return current
        }

        current?.update(response, ex)
        return replace(current)
    }

    suspend fun updateAfterRegistration(
        response: RegistrationResponse?,
        ex: AuthorizationException?
    ): AuthState? {
        val current = authState
        if (ex != null) {
            return current
        }

        current?.update(response)
        return replace(current)
    }

    // Saves first, then records the state in currentAuthState and returns its argument.
    private suspend fun replace(authState: AuthState?): AuthState? {
        saveAuthState(authState)
        currentAuthState.set(authState)
        return authState
    }

    // The token and expiry fields are written even when authState is null; in that case AUTH_STATE
    // keeps its stored value.
    private suspend fun saveAuthState(authState: AuthState?) {
        mutex.lock()

        try {
            context.authStateDataStore.edit { authStatePreferences ->
                if (authState != null) {
                    getDeserializedString(authState)?.let { authStateString ->
                        if (authStateString.isNotEmpty()) {
                            authStatePreferences[AUTH_STATE] = authStateString
                        }
                    }
                }
                authStatePreferences[JWT_TOKEN] = jwtToken ?: ""
                authStatePreferences[REFRESH_TOKEN_EXPIRATION] =
                    refreshTokenExpirationTime?.toString() ?: ""
            }
        } finally {
            mutex.unlock()
        }
    }

    // Returns null for null input, "" when jsonSerializeString throws JSONException, and otherwise
    // the JSON text.
    private fun getDeserializedString(authState: AuthState?): String? {
        val jsonString: String? = try {
            authState?.jsonSerializeString()
        } catch (ex: JSONException) {
            Log.w("DEBUG", "Failed to deserialize stored auth state - discarding")
            ""
        }
        return jsonString
    }
}
