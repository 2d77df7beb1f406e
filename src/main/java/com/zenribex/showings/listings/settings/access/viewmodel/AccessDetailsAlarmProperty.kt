/*
 * Holds one alarm code's text and whether the caller judged it valid.
 */
package com.zenribex.showings.listings.settings.access.viewmodel

data class AccessDetailsAlarmProperty(
    val value: String = "",
    val isValid: Boolean = false
)
