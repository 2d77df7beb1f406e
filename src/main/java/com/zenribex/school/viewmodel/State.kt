/*
 * Holds one immutable snapshot of the school screen, made of five section view states. Each
 * section starts from its own no-argument default.
 */
package com.zenribex.school.viewmodel

import com.zenribex.school.model.AttendanceZoneSectionViewState
import com.zenribex.school.model.PropertiesSectionViewState
import com.zenribex.school.model.RelatedSchoolsSectionViewState
import com.zenribex.school.model.SchoolDetailsSectionViewState
import com.zenribex.school.model.SchoolKeyMetricsSectionViewState

/**
 * Because every field has a default, State() is a valid starting value. Callers change one section
 * with copy(...), and the others keep their current objects.
 */
data class State(
    val schoolDetailsSectionViewState: SchoolDetailsSectionViewState = SchoolDetailsSectionViewState(),
    val attendanceZoneSectionViewState: AttendanceZoneSectionViewState = AttendanceZoneSectionViewState(),
    val schoolKeyMetricsSectionViewState: SchoolKeyMetricsSectionViewState = SchoolKeyMetricsSectionViewState(),
    val relatedSchoolsSectionViewState: RelatedSchoolsSectionViewState = RelatedSchoolsSectionViewState(),
    val propertiesSectionViewState: PropertiesSectionViewState = PropertiesSectionViewState(),
)
