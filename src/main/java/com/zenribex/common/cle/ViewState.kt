package com.zenribex.common.cle

/**
 * Immutable. The four possible state of a piece of data for a view:
 *  - [Loading]: Data is being fetched (e.g. show loading spinner)
 *  - [Content]: Data has loaded successfully
 *  - [Empty]: The request was successful, but no data was returned after it (not an error, but there is nothing to display)
 *  - [Error]: An error occurred during the request
 */
sealed class ViewState<out C : Any, out E : Any> {
    object Loading : ViewState<Nothing, Nothing>() {
        override infix fun <N : Any> map(mapper: (Nothing) -> N): ViewState<N, Nothing> = this
    }

    data class Content<C : Any>(override val content: C) : ViewState<C, Nothing>() {
        override infix fun <N : Any> map(mapper: (C) -> N): ViewState<N, Nothing> = Content(mapper(content))
    }

    object Empty : ViewState<Nothing, Nothing>() {
        override infix fun <N : Any> map(mapper: (Nothing) -> N): ViewState<N, Nothing> = this
    }

    data class Error<E : Any>(val error: E) : ViewState<Nothing, E>() {
        override infix fun <N : Any> map(mapper: (Nothing) -> N): ViewState<N, E> = this
    }

    open val content: C? get() = null

    abstract infix fun <N : Any> map(mapper: (C) -> N): ViewState<N, E>
}
