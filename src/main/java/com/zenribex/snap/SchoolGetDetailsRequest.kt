/*
 * Request body for fetching one school's details by id and polygon type.
 */
package com.zenribex.snap

data class SchoolGetDetailsRequest(
    val schoolID: Long,
    val polygonType: Byte,
)
