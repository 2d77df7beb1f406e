/*
 * Holds a dialog's title and message, each optional when constructing.
 */
package com.zenribex.concierge.deeplinking

data class DialogFields(
    val title: String = "",
    val msg: String = ""
)
