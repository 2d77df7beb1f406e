/*
 * Holds a single code string as an immutable value with structural equality.
 */
package com.zenribex.showings.listings.settings.access.models

data class AlarmSecurityCode (val code: String = "")
