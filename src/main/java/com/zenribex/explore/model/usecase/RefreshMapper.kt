/*
 * FilterSelectedEffect uses this mapper to emit Refresh for every filter selection, and it never
 * reads the selection itself.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.usecase.ExploreAction.FilterSelected
import com.zenribex.explore.model.usecase.ExploreAction.Refresh

internal object RefreshMapper
    : (FilterSelected) -> Refresh {

    override fun invoke(@Suppress("UNUSED_PARAMETER") filter: FilterSelected) =
            Refresh
}
