/*
 * Wraps an AllHomesFilter as an ExploreAction, with value-based equality from the data class.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.filter.model.AllHomesFilter

internal data class NewAllHomesFilter(val allHomesFilter: AllHomesFilter) : ExploreAction()
