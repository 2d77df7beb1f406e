/*
 * Carries a school's key metrics: two optional whole-number figures that default to null, and
 * three distributions that map string keys to float values, each empty by default.
 */
package com.zenribex.school.model

data class SchoolKeyMetricsSectionViewState(
    val studentToTeacherRatio: Int? = null,
    val expenditurePerStudentTotal: Int? = null,
    val studentsByGradeDistribution: Map<String, Float> = emptyMap(),
    val ethnicityDistribution: Map<String, Float> = emptyMap(),
    val reducedLunchDistribution: Map<String, Float> = emptyMap(),
)
