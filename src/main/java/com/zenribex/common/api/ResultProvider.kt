/*
 * Common contract for responses that expose their outcome as a Result.
 */
package com.zenribex.common.api

import com.zenribex.common.Result

interface ResultProvider<out T> {
    val result: Result<T>
}
