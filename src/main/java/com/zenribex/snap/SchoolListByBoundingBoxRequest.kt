/*
 * Request body for fetching schools inside a latitude/longitude rectangle, paged by skip and take,
 * thirty per page by default.
 */
package com.zenribex.snap

import com.zenribex.explore.model.HSAreasPolygonTypeEnum

data class SchoolListByBoundingBoxRequest(
    val latitudeMin: Double,
    val latitudeMax: Double,
    val longitudeMin: Double,
    val longitudeMax: Double,
    val polygonType: HSAreasPolygonTypeEnum = HSAreasPolygonTypeEnum.GOOGLE,
    val skip: Int = 0,
    val take: Int = 30,
)
