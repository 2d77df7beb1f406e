/*
 * Stores each received scroll position into a shared Compose state, so composables reading that
 * state recompose.
 */
package com.zenribex.showings.listings

import androidx.compose.runtime.MutableState

internal class AccessDetailsScrollListener(private val accessDetailsScrollToPosition: MutableState<Float>) : (Float) -> Unit {
    override fun invoke(position: Float) {
        accessDetailsScrollToPosition.value = position
    }
}
