/*
 * Wraps an ExplicitSearch as an ExploreAction, with value-based equality from the data class.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.ExplicitSearch

internal data class RemoveExplicitSearch(val explicitSearch: ExplicitSearch) : ExploreAction()
