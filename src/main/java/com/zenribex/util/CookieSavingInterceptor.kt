/*
 * Lets each OkHttp call run, then passes the response headers to ApiCookieManager for cookie
 * saving only when the response succeeded; the response itself is always returned unchanged.
 */
package com.zenribex.util

import com.zenribex.core.api.ApiCookieManager
import okhttp3.Interceptor
import okhttp3.Response

class CookieSavingInterceptor() : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val response = chain.proceed(chain.request())

		// After making the request
		if (response.isSuccessful) {
			ApiCookieManager.parseResponseHeaderAndSaveCookies(response.headers.toMultimap(), LOG_TAG)
		}

		return response
	}
}
