/*
 * Immutable state holding an email, a resent flag and an alert type.
 */
package com.zenribex.centralAuth.ui

import com.zenribex.centralAuth.utils.AlertType

/**
 * Defaults give an empty email, not resent, and no alert.
 */
data class CheckEmailViewState(
    val userEmail: String = "",
    val emailResent: Boolean = false,
    val alertType: AlertType = AlertType.None,
)
