/*
 * Bundles a school ID and listing status with paging defaults of skip 0 and take 50.
 */
package com.zenribex.snap.api

data class ListingsBySchool(
    val schoolID: Long,
    val sListingStatus: Int,
    val skip: Int = 0,
    val take: Int = 50
)
