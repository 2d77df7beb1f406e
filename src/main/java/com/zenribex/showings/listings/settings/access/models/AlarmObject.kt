/*
 * Records whether an alarm is present and its optional arm and disarm codes, all unset by default.
 */
package com.zenribex.showings.listings.settings.access.models

data class AlarmObject(
    val isPresent: Boolean = false,
    val armCode: AlarmSecurityCode? = null,
    val disarmCode: AlarmSecurityCode? = null
)
