package com.zenribex.core.api.model

/**
 * Each result is either a Success holding data or an Error with a message and code.
 */
sealed class ApiResult<T : Any> {
  data class Success<T : Any>(val data : T) : ApiResult<T>()
  /**
   * ApiResult is invariant, so Error is only an ApiResult<Nothing>, not an ApiResult<T>.
   */
  data class Error(val error : String, val code : Int) : ApiResult<Nothing>()
}
