/*
 * Section state for one target school and its grouped related schools.
 */
package com.zenribex.school.model

data class RelatedSchoolsSectionViewState(
    val hasRelatedSchools: Boolean = true,
    val targetSchool: School = School(),
    val relatedSchools: List<RelatedSchools> = emptyList(),
)
