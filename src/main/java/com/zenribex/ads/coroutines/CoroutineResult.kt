package com.zenribex.ads.coroutines

import com.zenribex.network.core.GenericWrapper
import retrofit2.Response

/**
 * Result of a Retrofit call: either the unwrapped value or an error message with the HTTP code.
 */
sealed class CoroutineResult<T> {
	data class Success<T>(val value: T) : CoroutineResult<T>()
	data class Error<T>(val message: String, val code: Int? = null) : CoroutineResult<T>()
	companion object {
		fun <T : Any> from(response: Response<GenericWrapper<T>>): CoroutineResult<T> {
			if (response.isSuccessful) {
				response.body()?.let {
					return Success(it.wrappedObject)
				} ?: run {
					return Error("No response body", response.code())
				}
			}
			return Error("Not successful", response.code())
		}
	}
}
