/*
 * Fetches configurator pricing limits and competitor spending from the service, with each call
 * wrapped by repoHelper. Any failed, unsuccessful or empty response becomes a default-constructed
 * result rather than an error, so callers always get a value back.
 */
package com.zenribex.concierge.pos

import com.zenribex.concierge.SubscriptionConciergeService
import com.zenribex.concierge.toAgent
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.RepoHelper
import com.zenribex.network.core.unwrap
import javax.inject.Inject

class ConfiguratorRepository @Inject constructor(private val service: SubscriptionConciergeService, private val repoHelper: RepoHelper) {

    /**
     * Lead ranges come from the first and last price points, which is why an empty list is
     * rejected. A caller-supplied defaultBudget replaces the server default, and a failed or
     * unsuccessful response returns default constraints.
     */
    suspend fun getSelectablePriceConfig(defaultBudget: Int? = null): ConfiguratorConstraints = with((repoHelper.apiCall(service::getSelectablePriceConfig) as? ApiResult.Success)?.unwrap()) {
        if (this != null && success && data.budgetSelection.configuratorPricePoints.isNotEmpty()) {
            data.budgetSelection.run {
                ConfiguratorConstraints(
                    defaultBudget ?: default,
                    min, max,
                    configuratorPricePoints.first().hotLeads, configuratorPricePoints.last().hotLeads,
                    configuratorPricePoints.first().totalLeads, configuratorPricePoints.last().totalLeads,
                    configuratorPricePoints,
                    data.salesMessage
                )
            }
        } else {
            ConfiguratorConstraints()
        }
    }

    suspend fun getCompetitorSpend(userEntityId: Long): CompetitorListAndRank {
        var userRank = 0
        val result = (this.repoHelper.apiCall(this.service::getCompetitorSpend) as? ApiResult.Success)?.unwrap()
        if (result != null && result.success) {
            if (result.data.competitorSpends.isNotEmpty()) {
                val maxSpend = result.data.competitorSpends[0].averageMonthlySpend
                // Ranks are 1-based list positions. The entry whose entityId matches userEntityId
                // is flagged, and its position is stored in userRank, which stays 0 when no entry
                // matches. Progress scales each spend against the first entry's spend times
                // COMPETITOR_PROGRESS_CONVERTER, so the first entry maps to 100.
                val competitorList = result.data.competitorSpends.mapIndexed { index, response ->
                    val index = index + 1
                    val isZenribexUser = userEntityId == response.entityId
                    if (isZenribexUser) {
                        userRank = index
                    }
                    response.toAgent(isZenribexUser,
                        (response.averageMonthlySpend / maxSpend * COMPETITOR_PROGRESS_CONVERTER).toInt(),
                        index)
                }
                // Returns the server-supplied rank alongside the rank found locally in the list.
                return CompetitorListAndRank(competitorList, result.data.userRank, userRank)
            } else {
                return CompetitorListAndRank()
            }
        } else {
            return CompetitorListAndRank()
        }

    }
}
