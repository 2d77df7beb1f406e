/*
 * UI event carrying the commute time place to apply.
 */
package com.zenribex.explore.model

import com.zenribex.searchbycommute.HsCommuteTimePlace

data class UpdateCommute(val commute: HsCommuteTimePlace) : ExploreUiEvent()
