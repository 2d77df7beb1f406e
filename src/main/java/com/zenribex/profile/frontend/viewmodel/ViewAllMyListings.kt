/*
 * Profile side effect that carries one user-details delegate as its payload.
 */
package com.zenribex.profile.frontend.viewmodel

import com.zenribex.user.api.model.HsUserDetailsDelegate

internal data class ViewAllMyListings(val delegate: HsUserDetailsDelegate) : ProfileSideEffect()
