/*
 * OkHttp interceptor that adds bearer and user-context headers from AuthManager to outgoing
 * requests. Requests carrying a No-Auth-Header header, or whose path contains the config path,
 * pass through unchanged. For all other requests, tokens are read inside runBlocking and cached in
 * fields before the rebuilt request is sent.
 */
package com.zenribex.central_auth

import com.selvevan.auth.core.AuthManager
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

open class SimpleAuthInterceptor
@Inject
constructor(
    private val authManager: AuthManager
) : Interceptor {

    // Holds the last CA token read; it is overwritten on every non-skipped request and is empty
    // when none exists.
    var token: String = ""
    private var userToken: String = ""

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Only the header's presence is checked, and the marker header stays on the forwarded
        // request.
        if (request.headers["No-Auth-Header"] != null) {
            Timber.d("No Auth Header request intercepted")
            return chain.proceed(request)
        } else if (request.url.encodedPath.contains(GET_CONFIG)) {
            Timber.d("Skipping Auth Headers for Config request")
            return chain.proceed(request)
        } else {
            val builder = request.newBuilder()
            val url = request.url
            // Tokens are fetched synchronously; without a CA token the auth state is cleared
            runBlocking {
                val caToken = authManager.getCAToken() ?: ""
                val currentUserToken = authManager.getUserToken() ?: ""
                token = caToken
                userToken = currentUserToken

                if (caToken.isNotEmpty()) {
                    // For GetDetails paths, any Cookie header is removed before the auth headers
                    // are added.
                    if (request.url.encodedPath.contains(GET_DETAILS)) {
                        builder.removeHeader("Cookie")
                    }
                    builder.addHeader("Authorization", "Bearer $caToken")
                        .addHeader("UserContext", currentUserToken)
                        .url(url)
                } else {
                    authManager.clearAuth()

                }
            }
            // When no CA token exists, the builder is unchanged, so the request goes out without
            // auth headers.
            return chain.proceed(builder.build())
        }
    }
}

private const val GET_CONFIG = "/service/misc/GetConfig_2"
private const val GET_DETAILS = "/service/users/GetDetails"
