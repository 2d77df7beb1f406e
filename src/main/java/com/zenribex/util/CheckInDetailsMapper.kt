/*
 * Exposes mapCheckInDetails as a stateless singleton function object, so code expecting a
 * (HsCheckInDetails) -> CheckInDetails lambda can take it directly.
 */
package com.zenribex.util

import com.zenribex.profile.backend.repositories.mapCheckInDetails
import com.zenribex.profile.frontend.models.CheckInDetails
import com.zenribex.snap.api.model.HsCheckInDetails

object CheckInDetailsMapper : (HsCheckInDetails) -> CheckInDetails {
	override fun invoke(hsCheckInDetails: HsCheckInDetails): CheckInDetails {
		return mapCheckInDetails(hsCheckInDetails)
	}
}
