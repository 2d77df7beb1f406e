/*
 * Wraps a bare payload as a ResultProvider whose result is always Success.
 */
package com.zenribex.common.api

import com.zenribex.common.Result

data class BaseResponse<T>(private val d: T) : ResultProvider<T> {
    override val result: Result<T> get() = Result.Success(d)
}
