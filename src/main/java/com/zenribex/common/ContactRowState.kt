/*
 * Immutable data for one contact row, with an optional image URL.
 */
package com.zenribex.common

data class ContactRowState(
    val imageUrl: String? = null,
    val initials: String,
    val fullName: String,
    val email: String
)
