/*
 * Models a commute search outcome as either the matched places with their polygon result, or error
 * text.
 */
package com.zenribex.searchbycommute

sealed class CommuteSearchResult {

    data class Success(
        val places: List<HsCommuteTimePlace>,
        val polygonResult: HsCommuteTimeGetPolygonResult
    ): CommuteSearchResult()

    data class Error(val errorText: String): CommuteSearchResult()
}
