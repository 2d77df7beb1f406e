/*
 * Heatmap pairs one off-market heatmap type with a set of selectable options, and because it
 * delegates Set to that set it can be iterated, sized and queried like the options themselves.
 * filterProperties keeps only the properties whose delegate reports a match with this heatmap.
 * toOffMarketConfiguration sums the values of the enabled options and passes the total into the
 * one configuration field chosen by the type.
 */
package com.zenribex.explore.filter.model

import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.io.Serializable

/**
 * isEnabled defaults to false and is not read by any method in this class, so it plays no part in
 * filtering or building the configuration.
 */
data class Heatmap(val type: HsExploreSearchOffMarketHeatmapEnum,
                   val options: Set<HeatmapSelectableOption>,
                   val isEnabled: Boolean = false) : Set<HeatmapSelectableOption> by options, Serializable {

    /**
     * Input order is preserved, and an empty list gives an empty list.
     */
    fun filterProperties(properties: List<HsPropertyAddressItem>): List<HsPropertyAddressItem> =
            properties.asSequence()
                    .filter { it.delegate().matchesHeatmap(this) }
                    .toList()

    // Only the bitmask of the active heatmap type is set; every other bitmask keeps its default.
    fun toOffMarketConfiguration(): OffMarketConfiguration =
            when (type) {
                // Every branch passes the same summed option values, so only the named argument
                // differs from one type to the next.
                HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList -> OffMarketConfiguration(type, likelihoodToListRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.MLSStatus -> OffMarketConfiguration(type, mlsStatusRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.Distressed -> OffMarketConfiguration(type, distressedRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LastListDate -> OffMarketConfiguration(type, lastListDateRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> OffMarketConfiguration(type, ownershipTimeRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.OwnershipType -> OffMarketConfiguration(type, ownershipTypeRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> OffMarketConfiguration(type, homeEquityRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> OffMarketConfiguration(type, cashBuyersRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanType -> OffMarketConfiguration(type, loanTypeRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> OffMarketConfiguration(type, loanBalanceRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanAge -> OffMarketConfiguration(type, loanAgeRaw = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanRate -> OffMarketConfiguration(type, loanRateRaw = toEnumInt(options))
                // None ignores the options entirely, even if some are enabled.
                HsExploreSearchOffMarketHeatmapEnum.None -> OffMarketConfiguration(type)
            }

    // Combines the values of the enabled options into a single bitmask.
    private fun toEnumInt(optionSet: Set<HeatmapSelectableOption>) =
            optionSet
                    .filter { it.isEnabled }
                    .map { it.heatmapOption.value }
                    .sum()
}
