/*
 * Exposes mapEntityViewAnalyticsSummary as a stateless singleton function object, so code
 * expecting a (HsEntityViewAnalyticsSummary) -> EntityViewAnalyticsSummary lambda can take it
 * directly.
 */
package com.zenribex.util

import com.zenribex.profile.backend.repositories.mapEntityViewAnalyticsSummary
import com.zenribex.profile.frontend.models.EntityViewAnalyticsSummary
import com.zenribex.user.whoviewed.model.HsEntityViewAnalyticsSummary

object EntityViewAnalyticsSummaryMapper : (HsEntityViewAnalyticsSummary) -> EntityViewAnalyticsSummary {
	override fun invoke(analyticsSummary: HsEntityViewAnalyticsSummary): EntityViewAnalyticsSummary {
		return mapEntityViewAnalyticsSummary(analyticsSummary)
	}
}
