/*
 * Holds the title and subtitle text for a single-select preference dialog.
 */
package com.zenribex.user.activity.notification

data class PreferenceBody(
    val name: String,
    val description: String
)
