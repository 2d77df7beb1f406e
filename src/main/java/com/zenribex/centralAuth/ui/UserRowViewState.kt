/*
 * Immutable data for one user row; only imageUrl is optional, and it defaults to null.
 */
package com.zenribex.centralAuth.ui

data class UserRowViewState(
    val userId: Int,
    val initials: String,
    val brokerageName: String,
    val imageUrl: String? = null,
    val cityState: String,
    val userName: String
)
