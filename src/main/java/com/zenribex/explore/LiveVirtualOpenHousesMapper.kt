/*
 * Selects the listings whose open house is both virtual and live now, returning their delegates in
 * the original order.
 */
package com.zenribex.explore

import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

internal object LiveVirtualOpenHousesMapper :
    (List<HsPropertyAddressItem>) -> List<PropertyAddressItemDelegate> {
    override fun invoke(listings: List<HsPropertyAddressItem>): List<PropertyAddressItemDelegate> =
        listings.map { item -> item.delegate() }
            .filter { delegate ->
                delegate.openHouseItem?.let { openHouseItem ->
                    openHouseItem.isVirtual && openHouseItem.isLiveNow
                } ?: false
            }
}
