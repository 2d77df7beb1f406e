/*
 * Packs a searched area item and its boolean flag, read as fromMap, into an AreaSearchedEvent
 * without altering either.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.model.AreaSearchedEvent

internal object AreaSearchedEventMapper : (Pair<HSAreaItem, Boolean>) -> AreaSearchedEvent {

    override operator fun invoke(pair: Pair<HSAreaItem, Boolean>): AreaSearchedEvent {
        val (item, fromMap) = pair
        return AreaSearchedEvent(item, fromMap)
    }
}
