/*
 * Profile side effect whose only payload is an HsUserDetailsDelegate instance.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.api.model.HsUserDetailsDelegate

data class LaunchNewContactIntent(val delegate: HsUserDetailsDelegate) : ProfileSideEffect()
