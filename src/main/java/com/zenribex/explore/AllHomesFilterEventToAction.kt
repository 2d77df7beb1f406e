/*
 * Converts an AllHomesFilterEvent into the AllHomesFilterSelected action; as a function-typed
 * object it can be passed wherever an event-to-action mapper is expected.
 */
package com.zenribex.explore

import com.zenribex.explore.model.AllHomesFilterEvent
import com.zenribex.explore.model.usecase.ExploreAction

internal object AllHomesFilterEventToAction : (AllHomesFilterEvent) -> ExploreAction.FilterSelected.AllHomesFilterSelected {
    override fun invoke(it: AllHomesFilterEvent): ExploreAction.FilterSelected.AllHomesFilterSelected =
            ExploreAction.FilterSelected.AllHomesFilterSelected(it.allHomesFilter)
}
