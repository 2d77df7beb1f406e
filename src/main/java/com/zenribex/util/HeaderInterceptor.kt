/*
 * Adds shared headers to every outgoing OkHttp request: fixed API version, user agent, JSON
 * content type and brand, then location, cookies and install referrer. Each of the last three is
 * set only when its source returns non-null, so a missing value leaves that header off instead of
 * sending it empty.
 */
package com.zenribex.util

import android.content.Context
import com.zenribex.analytics.HsInstallTrackingReceiver
import com.zenribex.core.api.ApiCookieManager
import com.zenribex.core.api.Header
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class HeaderInterceptor(private val context: Context) : Interceptor {
	override fun intercept(chain: Interceptor.Chain): Response {
		val request = chain.request()
		val builder = request.newBuilder()

		builder
			.header("HSApiVersion", "15")
			.header("User-Agent", ApiCookieManager.getUserAgent(context))
			.header("Content-Type", "application/json; charset=utf-8")
			.header("X-CoStar-Brand", Header.brand.value.toString())


		// intercept is not a suspend function, so runBlocking holds the OkHttp thread until the
		// location lookup returns.
		val location = runBlocking {
			currentLocation(context)
		}
		if (location != null) {
			// For example, latitude 47.5 and longitude -122.25 produce "lat=47.5&lng=-122.25".
			val locationUs = "lat=" + location.latitude + "&lng=" + location.longitude
			builder.header("HSLocation", locationUs)
		}


		val cookie = ApiCookieManager.getRequestCookieHeader()
		if (cookie != null) {
			var cookieHeader = cookie
			val impersonateIds =
				context.getSharedPreferences("Brand", Context.MODE_PRIVATE).getString(
					"impersonate_id", ""
				)
			// Appends the impersonation cookie when an impersonate id is stored
			if (impersonateIds!!.isNotEmpty()) {
				// The suffix is joined straight onto the cookie string with no separator added, so
				// a cookie "a=1;" and id "42" give "a=1;UserImpersonate=ID=42".
				cookieHeader =
					cookieHeader + "UserImpersonate=ID=" + impersonateIds
			}
			builder.header("Cookie", cookieHeader)
		}

		val headerReferrer = HsInstallTrackingReceiver.getReferrerString(context)
		if (headerReferrer != null) {
			builder.header("HSReferrer", headerReferrer)
		}

		// This logs the path of the original request; the added headers exist only on the rebuilt
		// request handed to proceed.
		Timber.d(chain.request().url.encodedPath)
		return chain.proceed(builder.build())
	}
}
