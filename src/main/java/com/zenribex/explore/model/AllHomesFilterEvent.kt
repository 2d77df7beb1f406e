/*
 * Explore UI event carrying an AllHomesFilter; equality compares that value.
 */
package com.zenribex.explore.model

import com.zenribex.explore.filter.model.AllHomesFilter

data class AllHomesFilterEvent(val allHomesFilter: AllHomesFilter) : ExploreUiEvent()
