package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.HSPropertyAddressXYTile
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * From a single tile in the progressive search, map to a sequence of properties contained within the
 * tile.
 */
internal object TileToPropertySequence : (HSPropertyAddressXYTile) -> Sequence<HsPropertyAddressItem> {

    override fun invoke(tile: HSPropertyAddressXYTile) = tile.items.asSequence()
}
