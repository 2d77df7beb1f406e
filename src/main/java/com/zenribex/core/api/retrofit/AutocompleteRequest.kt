/*
 * Carries one autocomplete query: the text, a skip/take page window, a polygon type, and an
 * optional entity type, search mode, geography filters and coordinate.
 */
package com.zenribex.core.api.retrofit

import com.zenribex.explore.filter.model.HsGeographyFilter
import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.user.UserManager

/**
 * Only entityType and mode have defaults, so callers must still pass geographyFilters, longitude
 * and latitude, even as null.
 */
data class AutocompleteRequest(
    val text: String,
    val submit: Boolean,
    val skip: Int,
    val take: Int,
    val polygonType: HSAreasPolygonTypeEnum,
    val entityType: UserManager.EntityTypeEnum? = null,
    val mode: HsSearchModeEnum? = null,
    val geographyFilters: List<HsGeographyFilter>?,
    val longitude: Double?,
    val latitude: Double?
)
