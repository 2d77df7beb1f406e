/*
 * Groups the neighborhood request bodies as nested data classes, each keyed by an area ID; the
 * outer class holds no state.
 */
package com.zenribex.explore.api

import com.zenribex.explore.model.HSAreasPolygonTypeEnum
import com.zenribex.snap.api.model.HsTransactionTypeEnum

class NeighborhoodRequests{
    /**
     * polygonType may be left null.
     */
    data class GetNeighborhoodDetailsRequest(
        val areaID: Int,
        val polygonType: HSAreasPolygonTypeEnum? = null
    )

    data class GetMarketStatsRequest(
        val areaID: Int
    )

    /**
     * Callers that omit transactionType send HsTransactionTypeEnum.ForSale by default.
     */
    data class MostRecentByAreaRequest(
        val areaId: Int,
        val take: Int,
        val skip: Int,
        val transactionType: HsTransactionTypeEnum = HsTransactionTypeEnum.ForSale
    )

    data class GetNearbyAreasRequest(
        val areaID: Int,
        val distance: Int,
        val take: Int,
        val skip: Int
    )
}
