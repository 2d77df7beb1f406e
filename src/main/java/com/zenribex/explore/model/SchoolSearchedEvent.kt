/*
 * Explore UI event pairing a searched school item with an isTooFar flag, shaped like
 * PropertySearchedEvent.
 */
package com.zenribex.explore.model

import com.zenribex.snap.api.model.HsSchoolItem

data class SchoolSearchedEvent(
    val school: HsSchoolItem,
    val isTooFar: Boolean
) : ExploreUiEvent()
