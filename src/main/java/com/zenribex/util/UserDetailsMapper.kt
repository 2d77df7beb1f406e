/*
 * Wraps mapUserDetails as a function object that keeps the UserManager given at construction, so
 * callers supply only the HsUserDetails to convert.
 */
package com.zenribex.util

import com.zenribex.profile.backend.models.HsUserDetails
import com.zenribex.profile.backend.repositories.mapUserDetails
import com.zenribex.profile.frontend.models.UserDetails
import com.zenribex.user.UserManager

class UserDetailsMapper(
	private val userManager: UserManager,
) : (HsUserDetails) -> UserDetails {
	override fun invoke(hsUserDetails: HsUserDetails): UserDetails {
		return mapUserDetails(userManager, hsUserDetails)
	}
}
