/*
 * Wraps a MapSearchMode as an ExploreAction; two instances are equal when their modes are equal.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.MapSearchMode

internal data class NewExploreMapMode(val mapSearchMode: MapSearchMode) : ExploreAction()
