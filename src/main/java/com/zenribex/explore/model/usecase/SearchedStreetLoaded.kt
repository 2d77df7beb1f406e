/*
 * Wraps one HsStreetArea as an ExploreAction, with equality decided by that street area.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.model.HsStreetArea

internal data class SearchedStreetLoaded(val street: HsStreetArea) : ExploreAction()
