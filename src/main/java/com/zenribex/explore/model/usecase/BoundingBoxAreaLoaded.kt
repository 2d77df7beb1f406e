/*
 * Action that carries a loaded area and its dynamic filters as one ExploreAction value.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.HSAreaItem
import com.zenribex.explore.filter.model.HsDynamicFilter

internal data class BoundingBoxAreaLoaded(
    val area: HSAreaItem,
    val dynamicFilters: List<HsDynamicFilter>
) : ExploreAction()
