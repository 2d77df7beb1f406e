package com.zenribex.profile.frontend.viewmodel

import com.zenribex.profile.frontend.views.ProfileHeaderButtonViewConfig

/**
 * Profile header buttons
 */
data class ProfileHeaderButtons(
    val leftButtonViewConfig: ProfileHeaderButtonViewConfig?,
    val centerButtonViewConfig: ProfileHeaderButtonViewConfig?,
    val rightButtonViewConfig: ProfileHeaderButtonViewConfig?,
)
