/*
 * Holds a message input's text, optional placeholder and enabled flag; the defaults give an empty,
 * disabled field.
 */
package com.zenribex

data class MessagingTextFieldViewState(
    val messageText: String = "",
    val placeholderText: String? = null,
    val isEnabled: Boolean = false
)
