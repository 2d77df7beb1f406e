/*
 * Wraps a deserialized body and always reports it as Success, never Error.
 */
package com.zenribex.network.core

data class BaseResponse<T>(
  private val d: T
) : ResultProvider<T> {

  override val result: ApiResult<T> get() = ApiResult.Success(d)
}
