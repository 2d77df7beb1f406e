/*
 * Wraps one school item in a single-element SchoolsLoaded list.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem

internal object SchoolsLoadedMapper : (HsSchoolItem) -> SchoolsLoaded {
    override fun invoke(it: HsSchoolItem) = SchoolsLoaded(listOf(it))
}
