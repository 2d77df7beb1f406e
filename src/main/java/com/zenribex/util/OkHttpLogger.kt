/*
 * Sends each OkHttp logging-interceptor line to Timber at debug level under the "OkHttp" tag.
 */
package com.zenribex.util

import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

object OkHttpLogger : HttpLoggingInterceptor.Logger {

	override fun log(message: String) {
		Timber.tag("OkHttp").d(message)
	}
}
