/*
 * Texts and click handlers for a left and a right button, all optional and null by default.
 */
package com.zenribex.concierge

data class ButtonsContainer(
    val leftButtonText : Int? = null,
    val rightButtonText : Int? = null,
    val leftButtonOnClick : (() -> Unit)? = null,
    val rightButtonOnClick : (() -> Unit)? = null,
)
