/*
 * Groups a list of schools under the one relation type they share.
 */
package com.zenribex.school.model

data class RelatedSchools(
    val relatedSchoolType: RelatedSchoolType,
    val relatedSchools: List<School>,
)
