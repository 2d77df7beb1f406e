/*
 * Models a call's outcome as either Success with data or Error with a throwable and an optional
 * code, with helpers to transform or extract it. The single-block map and mapOrError catch any
 * exception from the block and turn it, or a null result, into Error, while an existing Error is
 * passed through unchanged.
 */
package com.zenribex.network.core

sealed class ApiResult<out T> {

  data class Error(val throwable: Throwable, val errorCode: Int? = null) : ApiResult<Nothing>() {
    /**
     * The text-and-code form wraps both in an HsThrowable and also keeps the code on the Error
     * itself.
     */
    constructor(errorText: String, errorCode: Int) : this(HsThrowable(errorCode, errorText), errorCode)
  }

  data class Success<out T>(val data: T) : ApiResult<T>()

  inline fun <R> map(successBlock: (T) -> R, errorBlock: (Throwable) -> R): R = when (this) {
    is Success -> successBlock(data)
    is Error -> errorBlock(throwable)
  }

  fun <R> mapToValue(block: (T) -> R?): R? = when (this) {
    is Success -> block(data)
    is Error -> null
  }

  /**
   * Here R must be non-null, so the block's nullable return is checked and a null becomes an Error
   * with "null value".
   */
  fun <R : Any> map(block: (T) -> R?): ApiResult<R> {
    return when (this) {
      is Success -> try {
        val mappedRes = block(data)
        if (mappedRes != null) {
          Success(mappedRes)
        } else {
          Error(Throwable("null value"))
        }
      } catch (e: Exception) {
        Error(Throwable("mapping error:", e))
      }
      is Error -> this
    }
  }

  fun <R> mapOrError(block: (T) -> R): ApiResult<R> {
    return when (this) {
      is Success -> try {
        val mappedRes = block(data)
        if (mappedRes != null) {
          Success(mappedRes)
        } else {
          Error(Throwable("null result"))
        }
      } catch (e: Exception) {
        Error(Throwable("mapping error:", e))
      }
      is Error -> this
    }
  }

  fun resultOrNull(): T? = if (this is Success) this.data else null
}

/**
 * Applies only to a Success whose data is a GenericWrapper, returning what getWrappedObject
 * yields.
 */
inline fun <T> ApiResult.Success<out GenericWrapper<T>>.unwrap(): T = data.getWrappedObject()
