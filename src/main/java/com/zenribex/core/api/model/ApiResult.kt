package com.zenribex.core.api.model

/**
 * Each result is either a Success holding data or an Error with a message and code.
 */
sealed class ApiResult<out T : Any> {
  data class Success<T : Any>(val data : T) : ApiResult<T>()
  /**
   * ApiResult is covariant, so Error, an ApiResult<Nothing>, is also an ApiResult<T>.
   */
  data class Error(val error : String, val code : Int) : ApiResult<Nothing>()
}
