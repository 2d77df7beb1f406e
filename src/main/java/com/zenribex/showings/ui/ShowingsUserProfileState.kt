/*
 * Holds a user's profile state together with a date and a time range, both kept as strings.
 */
package com.zenribex.showings.ui

import com.zenribex.common.ui.compose.UserProfileState

data class ShowingsUserProfileState(
    val userState: UserProfileState?,
    val date: String,
    val timeRange: String
)
