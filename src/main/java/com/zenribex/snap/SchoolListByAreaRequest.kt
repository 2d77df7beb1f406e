/*
 * Paged school listing for an area; skip defaults to 0.
 */
package com.zenribex.snap

data class SchoolListByAreaRequest(
    val areaId: Int,
    val skip: Int = 0,
    val take: Int,
)
