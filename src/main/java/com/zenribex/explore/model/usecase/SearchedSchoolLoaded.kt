/*
 * Carries a single HsSchoolItem as an ExploreAction, with value-based data-class equality.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem

internal data class SearchedSchoolLoaded(val school: HsSchoolItem) : ExploreAction()
