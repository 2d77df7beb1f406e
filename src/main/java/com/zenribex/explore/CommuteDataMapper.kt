/*
 * Turns the search criteria's places into commute entries, one per distinct coordinate, or an
 * empty list when places is null.
 */
package com.zenribex.explore

import com.zenribex.explore.model.CommuteData
import com.zenribex.explore.model.ExploreUiData
internal object CommuteDataMapper : (ExploreUiData) -> List<CommuteData> {
    override fun invoke(exploreData: ExploreUiData): List<CommuteData> {
        val places = exploreData.searchCriteria.places?.toList() ?: emptyList()
        // Grouping uses exact latitude and longitude equality, so places sharing a point become
        // one MultipleCommute and a lone place becomes a SingleCommute; groups keep
        // first-appearance order.
        return places.groupBy {
            // location as pair key
            Pair(it.latitude, it.longitude)
        }.map { (_, group) ->
            when {
                group.size == 1 -> {
                    CommuteData.SingleCommute(group.first())
                }

                else -> {
                    CommuteData.MultipleCommute(group)
                }
            }
        }
    }
}
