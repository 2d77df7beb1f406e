package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * True if the item's building is not the same as any buildings represented in [buildingsWithOneListing].
 */
internal class NotInSingleListingBuildings(
    private val buildingsWithOneListing: List<List<HsPropertyAddressItem>>
) : (HsPropertyAddressItem) -> Boolean {
    override fun invoke(item: HsPropertyAddressItem): Boolean {
        val buildingId = item.building?.id
        return buildingsWithOneListing.flatten().none { it.building?.id == buildingId }
    }
}
