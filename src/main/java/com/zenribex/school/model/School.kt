/*
 * Holds a school's id, name, type and integer rating, with zero or empty defaults.
 */
package com.zenribex.school.model

data class School(
    val schoolId: Long = 0L,
    val name: String = "",
    val type: String = "",
    val rating: Int = 0,
)
