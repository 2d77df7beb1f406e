/*
 * Pairs a button name with an integer position; being internal, it is visible only within this
 * module.
 */
package com.zenribex

internal data class PreviewPositionedItem(
    val buttonName: String,
    val position: Int
)
