/*
 * Carries one HsListingsSortTypeEnum value as an ExploreAction, so equal sorts give equal actions.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.HsListingsSortTypeEnum

internal data class NewSortSelected(val sort: HsListingsSortTypeEnum) : ExploreAction()
