/*
 * Unwraps a SchoolSearched action to the school item it carries.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem

internal object SchoolFromSearchedMapper : (ExploreAction.SchoolSearched) -> HsSchoolItem {
    override fun invoke(it: ExploreAction.SchoolSearched) = it.school
}
