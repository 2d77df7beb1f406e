/*
 * Holds the explore list's rows: main results, then nearby results under a header, then optional
 * MLS and TenX disclaimer rows. It also maps list positions to items.
 */
package com.zenribex.explore.adapter

import com.zenribex.common.DivergentTargetLogic
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum
import com.zenribex.mls.data.MlsDisclaimer
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class ExploreAdapterData(
    val main: List<HsPropertyAddressItem> = emptyList(),
    val nearby: List<HsPropertyAddressItem> = emptyList(),
    val heatmapEnum: HsExploreSearchOffMarketHeatmapEnum? = null,
    val mlsDisclaimers: List<MlsDisclaimer>? = null,
    val showTenXDisclaimer: Boolean = false
) {

    val isEmpty: Boolean
        get() = main.isEmpty() && nearby.isEmpty()

    /**
     * Counts the main rows, the nearby rows plus one header, one row if any MLS disclaimers exist,
     * and one TenX row when isZenribex() and the flag are both true. With main 3, nearby 2 and
     * disclaimers present, the count is 3+3+1 = 7.
     */
    val size: Int
        get() {
            return main.size + (if (nearby.isNotEmpty()) nearby.size + 1 else 0) +
                (if (mlsDisclaimers.isNullOrEmpty()) 0 else 1) +
                (if (DivergentTargetLogic.isZenribex() && showTenXDisclaimer) 1 else 0)
        }

    /**
     * Main items come first. Past them, main.size + 1 is subtracted, so with main 3, position 4
     * gives nearby[0], position 3 gives null, and out-of-range positions give null.
     */
    operator fun get(position: Int): HsPropertyAddressItem? {
        return main.getOrNull(position) ?: nearby.getOrNull(position - main.size - 1)
    }

    val headerPosition: Int
        get() {
            return if (nearby.isNotEmpty()) main.size + 1 else -1
        }

    /**
     * With main 3, nearby 2 and disclaimers present, this is 3+3+1 = 7.
     */
    val mlsDisclaimerPosition: Int
        get() {
            return if (!mlsDisclaimers.isNullOrEmpty()) {
                main.size + (if (nearby.isNotEmpty()) nearby.size + 1 else 0) + 1
            } else {
                -1
            }
        }

    val tenXDisclaimerPosition: Int
        get() {
            return if (DivergentTargetLogic.isZenribex() && showTenXDisclaimer) size else -1
        }
}
