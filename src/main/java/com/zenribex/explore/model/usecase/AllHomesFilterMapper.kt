/*
 * Turns an all-homes filter selection into a NewAllHomesFilter action that carries the same filter
 * value, unchanged.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected.AllHomesFilterSelected

internal object AllHomesFilterMapper
    : (AllHomesFilterSelected) -> NewAllHomesFilter {

    override fun invoke(action: AllHomesFilterSelected)
        = NewAllHomesFilter(action.allHomesFilter)
}
