package com.zenribex.snap.api

/*data class for listings fetching by school id*/
data class ListingsListBySchool(val schoolID: Long,
                                val sListingStatus: Int,
                                val skip: Int,
                                val take: Int)
