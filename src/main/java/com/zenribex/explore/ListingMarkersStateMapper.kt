/*
 * Converts listings into the listing-marker layer state.
 */
package com.zenribex.explore

import com.zenribex.explore.map.renderer.ListingMarkersMapRenderer
import com.zenribex.snap.api.model.HsPropertyAddressItem

internal object ListingMarkersStateMapper :
    (List<HsPropertyAddressItem>) -> ListingMarkersMapRenderer.State {
    /**
     * An empty list gives None; otherwise each item is mapped through delegate in order, so three
     * listings give Pins of three delegates.
     */
    override fun invoke(it: List<HsPropertyAddressItem>): ListingMarkersMapRenderer.State =
        it.takeIf(List<HsPropertyAddressItem>::isEmpty)
            ?.run { ListingMarkersMapRenderer.State.None }
            ?: ListingMarkersMapRenderer.State.Pins(
                it.map(HsPropertyAddressItem::delegate)
            )
}
