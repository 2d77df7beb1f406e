@file:JvmName("LceKt")

package com.zenribex.core.activity

import androidx.compose.runtime.Composable

/**
 * Returns the stored data if the Lce is of type Lce.Content, otherwise null.
 *
 * @return data or null
 */
fun <T> Lce<T>.contentOrNull(): T? {
    return if (this is Lce.Content) {
        data
    } else {
        null
    }
}

/**
 * Invoke the [block] with passing in the data of type [T]
 * if it is of type [Lce.Content].
 */
inline fun <T> Lce<T>.content(block: (T) -> Unit) {
    if (this is Lce.Content) {
        block(data)
    }
}

/**
 * A composable that will render the content according to its state.
 *
 * @param state The current state of the screen
 * @param loading composable to render in the loading state
 * @param error composable to render in the error state
 * @param content composable to render in the content state
 */
@Composable
fun <T> LceSection(
    state: Lce<T>,
    loading: @Composable () -> Unit,
    error: @Composable () -> Unit,
    content: @Composable (T) -> Unit
) {
    when (state) {
        is Lce.Content -> {
            content(state.data)
        }
        is Lce.Error -> {
            error()
        }
        Lce.Loading -> {
            loading()
        }
    }
}
