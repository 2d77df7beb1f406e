/*
 * Wraps an outcome as either a Success carrying data or an Error carrying a throwable and an
 * optional code. The map variants turn a Success into a new Result, and any Error passes through
 * unchanged.
 */
package com.zenribex.common

import com.zenribex.common.cle.HsThrowable
import com.zenribex.snap.api.model.GenericWrapper
import timber.log.Timber

sealed class Result<out T> {

    data class Success<out T>(val data: T) : Result<T>()

    data class Error(val throwable: Throwable, val errorCode: Int? = null) : Result<Nothing>() {
        /**
         * Builds the throwable from the code and text, and also keeps the same code on the Error.
         */
        constructor(errorText: String, errorCode: Int) : this(HsThrowable(
            errorCode,
            errorText
        ), errorCode)
    }

    inline fun <R> map(successBlock: (T) -> R, errorBlock: (Throwable) -> R) = when(this) {
        is Success -> successBlock(data)
        is Error -> errorBlock(this.throwable)
    }

    /**
     * Returns null for an Error and also when block itself returns null, so callers cannot tell
     * those two cases apart.
     */
    inline fun <R> mapToValue(block: (T) -> R): R? = when(this) {
        is Success -> block(data)
        is Error -> null
    }

    inline fun <R> map(block: (T) -> R): Result<R> =
        when(this) {
            is Error -> this
            is Success -> {
                try {
                    val result = block(data)

                    // A null from the block becomes an Error, so a Success built here never holds
                    // null; e.g. a block returning a missing field yields Error("null value").
                    result?.let { Success(it) } ?: Error(Throwable("null value"))
                } catch (exception: Exception) {
                    Timber.e("map threw an exception: $exception")
                    Error(Throwable("mapping error:", exception))
                }
            }
        }

    inline fun <R> mapOrError(block: (T) -> R): Result<R> =
        when(this) {
            is Error -> this
            is Success -> {
                try {
                    val result = block(data)

                    result?.let { Success(it) } ?: Error(Throwable("null result"))
                } catch (exception: Exception) {
                    Timber.e("mapOrError threw an exception: $exception")
                    Error(Throwable("mapping error:", exception))
                }
            }
        }
}

inline fun <T> Result.Success<GenericWrapper<T>>.unwrap() : T =
    data.wrappedObject
