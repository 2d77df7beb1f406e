/*
 * Request body asking for count schools related to schoolID at level.
 */
package com.zenribex.snap

data class SchoolGetRelatedRequest(
    val schoolID: Long,
    val level: Byte,
    val count: Int,
)
