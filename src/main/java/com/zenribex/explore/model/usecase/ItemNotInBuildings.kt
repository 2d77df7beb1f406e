package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.Building
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * True if the property item's building is not in [buildings], false otherwise.
 */
internal class ItemNotInBuildings(
    private val buildings: List<Building>
) : (HsPropertyAddressItem) -> Boolean {

    override fun invoke(item: HsPropertyAddressItem): Boolean {
        buildings.forEach {
            if (item.building?.id?.toLong() == it.id) {
                return false
            }
        }
        return true
    }
}
