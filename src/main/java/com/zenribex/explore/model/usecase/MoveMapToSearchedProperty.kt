/*
 * Builds a move-map event that goes to the searched property's delegate coordinates through a
 * lat-lng-zoom location, passing 18 as the zoom and false as the last argument.
 */
package com.zenribex.explore.model.usecase

import com.google.android.gms.maps.model.LatLng
import com.zenribex.explore.model.MoveLocation

internal object MoveMapToSearchedProperty :
    Function1<ExploreAction.PropertySearched, MoveMapEvent> {
    override fun invoke(searched: ExploreAction.PropertySearched): MoveMapEvent =
        MoveMapEvent(searched.property.delegate().latLng.let<LatLng, MoveLocation> { latLng ->
            MoveLocation.LatLngZoom(latLng, 18.0f, false)
        })
}
