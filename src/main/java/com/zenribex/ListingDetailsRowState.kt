/*
 * Holds the text and flags that ListingDetailsRow reads to draw and enable one row.
 */
package com.zenribex

data class ListingDetailsRowState(
    val name: String = "",
    val description: String = "",
    val linkValue: String? = null,
    val isNameClickable: Boolean = false,
    val linkValueIsPhone: Boolean = false,
)
