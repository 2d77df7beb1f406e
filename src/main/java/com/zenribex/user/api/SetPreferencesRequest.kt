/*
 * Two Int values, one for preferences switched on and one for preferences switched off.
 */
package com.zenribex.user.api

data class SetPreferencesRequest(
    val preferencesOn: Int,
    val preferencesOff: Int
)
