package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.api.model.HsUserDetailsDelegate

/**
 * The user has requested action on the profile image
 */
internal data class ProfileImageAction(
    val delegate: HsUserDetailsDelegate,
    val canEditSelf: Boolean = true
) : ProfileAction()
