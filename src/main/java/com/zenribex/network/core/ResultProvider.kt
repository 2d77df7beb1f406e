/*
 * Exposes a call's outcome as an ApiResult, read by RepoHelper.responseApiCall.
 */
package com.zenribex.network.core

interface ResultProvider<T> {
    val result: ApiResult<T>
}
