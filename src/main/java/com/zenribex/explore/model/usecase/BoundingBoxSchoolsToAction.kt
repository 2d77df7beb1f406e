/*
 * Maps a school list to an action: an empty list yields the no-schools action, and a non-empty
 * list is wrapped in the loaded action.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem

internal object BoundingBoxSchoolsToAction :
    Function1<List<HsSchoolItem>, ExploreAction> {
    override fun invoke(schoolItems: List<HsSchoolItem>): ExploreAction =
        if (schoolItems.isNotEmpty()) SchoolsLoaded(schoolItems) else NoBoundingBoxSchoolsFound
}
