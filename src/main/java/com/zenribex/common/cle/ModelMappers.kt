/*
 * Turns network results into view states and reshapes view states before display. toViewState maps
 * an ApiResult onto Content, Empty or Error, and zip combines two results. The ViewState
 * extensions rewrite a single state and pass through unchanged the cases they do not target.
 */
package com.zenribex.common.cle

import com.zenribex.network.core.ApiResult

fun <C : Any> ApiResult<C>.toViewState(): ViewState<C, Throwable> = when (this) {
    is ApiResult.Success -> data?.let { ViewState.Content(it) } ?: ViewState.Empty
    is ApiResult.Error -> ViewState.Error(throwable)
}

fun <I1 : Any, I2 : Any, O : Any> ApiResult<I1>.zip(other: ApiResult<I2>, mapper: (I1, I2) -> O): ApiResult<O> =
    when {
        this is ApiResult.Success && other is ApiResult.Success -> ApiResult.Success(mapper(data, other.data))
        // When both fail, the receiver's error wins, so Error(a).zip(Error(b)) returns Error(a).
        this is ApiResult.Error -> this
        other is ApiResult.Error -> other
        else -> throw IllegalStateException("this will never happen, other branches are exaustive")
    }

fun <I : Any, O : Any> ViewState<I, Throwable>.withContent(mapper: (I) -> O?): ViewState<O, Throwable> = when (this) {
    is ViewState.Loading -> ViewState.Loading
    is ViewState.Empty -> ViewState.Empty
    is ViewState.Content -> mapper(content)?.let { ViewState.Content(it) } ?: ViewState.Empty
    is ViewState.Error -> this
}

fun <I : Any, O1 : Any, O2 : Any> ViewState<I, O1>.withError(mapper: (O1) -> O2): ViewState<I, O2> = when (this) {
    is ViewState.Loading -> ViewState.Loading
    is ViewState.Empty -> ViewState.Empty
    is ViewState.Content -> ViewState.Content(content)
    is ViewState.Error -> ViewState.Error(mapper(error))
}

fun <C : Any, E : Any> ViewState<C, E>.emptyWhen(isEmpty: (C) -> Boolean): ViewState<C, E> =
    if (this is ViewState.Content && isEmpty(content)) ViewState.Empty else this

fun <C : Any, E : Any> ViewState<C, E>.loadingWhen(isLoading: (C) -> Boolean): ViewState<C, E> =
    if (this is ViewState.Content && isLoading(content)) ViewState.Loading else this
