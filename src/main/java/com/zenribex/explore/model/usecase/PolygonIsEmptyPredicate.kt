/*
 * True when the searched school has no polygon points to draw.
 */
package com.zenribex.explore.model.usecase

internal object PolygonIsEmptyPredicate : (ExploreAction.SchoolSearched) -> Boolean {

    override fun invoke(
        it: ExploreAction.SchoolSearched
    ) = it.school.listOfLatLngForPolygon.isEmpty()
}
