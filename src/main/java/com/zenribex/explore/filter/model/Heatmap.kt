package com.zenribex.explore.filter.model

import com.zenribex.snap.api.model.HsPropertyAddressItem
import java.io.Serializable

data class Heatmap(val type: HsExploreSearchOffMarketHeatmapEnum,
                   val options: Set<HeatmapSelectableOption>,
                   val isEnabled: Boolean = false) : Set<HeatmapSelectableOption> by options, Serializable {

    fun filterProperties(properties: List<HsPropertyAddressItem>): List<HsPropertyAddressItem> =
            properties.asSequence()
                    .filter { it.delegate().matchesHeatmap(this) }
                    .toList()

    // Only the bitmask of the active heatmap type is set; every other bitmask keeps its default.
    fun toOffMarketConfiguration(): OffMarketConfiguration =
            when (type) {
                HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList -> OffMarketConfiguration(type, likelihoodToList = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.MLSStatus -> OffMarketConfiguration(type, mlsStatus = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.Distressed -> OffMarketConfiguration(type, distressed = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LastListDate -> OffMarketConfiguration(type, lastListDate = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.OwnershipTime -> OffMarketConfiguration(type, ownershipTime = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.OwnershipType -> OffMarketConfiguration(type, ownershipType = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.HomeEquity -> OffMarketConfiguration(type, homeEquity = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.CashBuyers -> OffMarketConfiguration(type, cashBuyers = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanType -> OffMarketConfiguration(type, loanType = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanBalance -> OffMarketConfiguration(type, loanBalance = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanAge -> OffMarketConfiguration(type, loanAge = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.LoanRate -> OffMarketConfiguration(type, loanRate = toEnumInt(options))
                HsExploreSearchOffMarketHeatmapEnum.None -> OffMarketConfiguration(type)
            }

    // Combines the values of the enabled options into a single bitmask.
    private fun toEnumInt(optionSet: Set<HeatmapSelectableOption>) =
            optionSet
                    .filter { it.isEnabled }
                    .map { it.heatmapOption.value }
                    .sum()
}
