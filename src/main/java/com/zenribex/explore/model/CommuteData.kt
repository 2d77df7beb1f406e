/*
 * Wraps one or more commute places as a map marker. The base class takes its marker id and
 * coordinates from one place, and each subclass supplies an identifier and an address. A group
 * takes its position and address from its first place.
 */
package com.zenribex.explore.model

import com.zenribex.explore.map.renderer.HasInfoForMarker
import com.zenribex.searchbycommute.HsCommuteTimePlace

sealed class CommuteData(private val commuteTimePlace: HsCommuteTimePlace) : HasInfoForMarker {
    abstract val identifier: Int
    abstract val address: String

    override val markerId: Long get() = commuteTimePlace.markerId
    override val latitude: Double get() = commuteTimePlace.latitude
    override val longitude: Double get() = commuteTimePlace.longitude

    data class SingleCommute(
        val item: HsCommuteTimePlace
    ) : CommuteData(item) {
        override val identifier: Int get() = item.identifier
        override val address: String get() = item.address
    }

    data class MultipleCommute(
        val item: List<HsCommuteTimePlace>
    ) : CommuteData(item.first()) {
        /**
         * The list hash comes from every element in order, so reordering or changing any place
         * gives a different identifier.
         */
        override val identifier: Int get() = item.hashCode()
        override val address: String get() = item.first().address
    }
}
