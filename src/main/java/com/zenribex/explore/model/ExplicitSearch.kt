/*
 * Models a chosen search target as an area, school or street. It exposes a display name, an id and
 * polygon outlines by switching on the variant. Every accessor uses an exhaustive when over the
 * three cases, so adding a variant needs a new branch in each accessor.
 */
package com.zenribex.explore.model

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.explore.api.model.HsStreetArea
import com.zenribex.map.HsPolygon
import com.zenribex.snap.api.model.HsSchoolItem

sealed class ExplicitSearch : HasListOfLatLngForPolygon {
    data class Area(
        val area: HSAreaItem,
    ) : ExplicitSearch()

    data class School(
        val school: HsSchoolItem
    ) : ExplicitSearch()

    data class Street(
        val street: HsStreetArea
    ) : ExplicitSearch()

    /**
     * This is recomputed on every read, so it always reflects the wrapped item's current name
     * rather than a copy.
     */
    val areaName: String
        get() {
            return when (this) {
                is Area -> area.name
                is School -> school.name
                is Street -> street.name
            }
        }

    override fun getId(): Long {
        return when (this) {
            is Area -> area.id
            is School -> school.getId()
            is Street -> street.id
        }
    }

    override fun getListOfLatLngForPolygon(): List<HsPolygon> {
        return when (this) {
            is Area -> area.listOfLatLngForPolygon
            is School -> school.listOfLatLngForPolygon
            is Street -> TODO("Need to figure out what to do here")
        }
    }
}
