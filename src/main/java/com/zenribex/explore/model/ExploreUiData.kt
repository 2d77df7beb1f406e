package com.zenribex.explore.model

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon
import com.zenribex.snap.api.model.HsPropertyAddressItem

const val SHOW_MARKER_TEXT_ZOOM: Int = 19

const val SEARCHED_AREA_LIMIT: Int = 5

fun ExplicitSearch?.getBoundingBox(): LatLngBounds? {
    return when (this) {
        is ExplicitSearch.Area -> this.area.bounds
        is ExplicitSearch.School -> this.school.bounds
        is ExplicitSearch.Street -> this.street.bounds
        null -> null
    }
}

fun List<ExplicitSearch>.getBoundingBox(): LatLngBounds? {
    if (this.isEmpty()) return null
    return this.map {
        when (it) {
            is ExplicitSearch.Area -> it.area.bounds
            is ExplicitSearch.School -> it.school.bounds
            is ExplicitSearch.Street -> it.street.bounds
        }
    }
        .fold(LatLngBounds.builder()) { builder, bounds ->
            builder
                .include(bounds.southwest)
                .include(bounds.northeast)
        }
        .build()
}

fun HasListOfLatLngForPolygon?.filterProperties(
    properties: List<HsPropertyAddressItem>
): List<HsPropertyAddressItem> {
    this ?: return properties
    val latLngList = this.listOfLatLngForPolygon
        .map { hsPolygon -> hsPolygon.outline }
        .fold(mutableListOf<List<LatLng>>()) { t, u -> t.apply { add(u) } }
        .fold(mutableListOf<LatLng>()) { t, u -> t.apply { addAll(u) } }
    return properties.filter { p ->
        PolyUtil.containsLocation(p.delegate().latLng, latLngList, true)
    }
}
