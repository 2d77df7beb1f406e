/*
 * Wraps a searched property address and its boolean flag in a PropertySearchedEvent.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.PropertySearchedEvent
import com.zenribex.snap.api.model.HsPropertyAddressItem

/**
 * Creates a [PropertySearchedEvent] from the provided [Pair]
 */
internal object PropertySearchedEventMapper : (Pair<HsPropertyAddressItem, Boolean>) -> PropertySearchedEvent {

    override operator fun invoke(pair: Pair<HsPropertyAddressItem, Boolean>): PropertySearchedEvent {
        // The flag is named fromMap and passes unchanged into the event as its second argument.
        val (item, fromMap) = pair
        return PropertySearchedEvent(item, fromMap)
    }
}
