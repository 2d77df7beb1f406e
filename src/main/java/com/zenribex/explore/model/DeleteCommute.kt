/*
 * UI event that carries the single commute place the delete applies to.
 */
package com.zenribex.explore.model

import com.zenribex.searchbycommute.HsCommuteTimePlace

data class DeleteCommute(val commute: HsCommuteTimePlace) : ExploreUiEvent()
