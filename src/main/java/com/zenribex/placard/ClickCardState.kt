/*
 * Bundles a placard's state with an optional resize flag and callbacks.
 */
package com.zenribex.placard

data class ClickCardState(
    val placardState: PlacardState,
    val shouldResizeForVerticalPhotos: Boolean = false,
    val actions: Map<String, () -> Unit>? = null
)
