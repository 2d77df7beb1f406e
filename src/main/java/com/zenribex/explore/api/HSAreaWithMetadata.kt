/*
 * Gson model of an area together with its city mode id and dynamic filters.
 */
package com.zenribex.explore.api

import com.google.gson.annotations.SerializedName
import com.zenribex.explore.filter.model.HsDynamicFilter
import com.zenribex.rebny.models.CityMode

@Suppress("ConstructorParameterNaming")
internal data class HSAreaWithMetadata(
    @SerializedName("Area")
    val area: HSAreaItem,
    @SerializedName("CityModeID")
    private val cityModeId: Int?,
    @SerializedName("DynamicFilters")
    val dynamicFilters: List<HsDynamicFilter>
) {
    /**
     * A missing CityModeID gives null, which never equals NYC, so the result is false.
     */
    fun isNyc(): Boolean = cityModeId?.let { CityMode.fromInt(it) } == CityMode.NYC
}
