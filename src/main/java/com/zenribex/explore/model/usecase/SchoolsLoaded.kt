/*
 * Wraps a List of HsSchoolItem as an ExploreAction; equality compares the lists element by
 * element.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsSchoolItem

internal data class SchoolsLoaded(val schools: List<HsSchoolItem>) : ExploreAction()
