/*
 * Exposes mapToGmbLocationResult as a stateless singleton function object, so code expecting a
 * (HSGmbLocationResultWithData) -> GmbLocationResult lambda can take it directly.
 */
package com.zenribex.util

import com.zenribex.profile.backend.api.HSGmbLocationResultWithData
import com.zenribex.profile.backend.repositories.mapToGmbLocationResult
import com.zenribex.profile.frontend.models.GmbLocationResult

object GmbLocationResultMapper : (HSGmbLocationResultWithData) -> GmbLocationResult {
	override fun invoke(hsGmbLocationResultWithData: HSGmbLocationResultWithData): GmbLocationResult {
		return mapToGmbLocationResult(hsGmbLocationResultWithData)
	}
}
