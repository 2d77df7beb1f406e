/*
 * Pairs SearchCriteria with two separate caps for one search call, one limiting returned listings
 * and one limiting returned clusters.
 */
package com.zenribex.snap.api

import com.zenribex.explore.filter.model.SearchCriteria

data class ListingsSearchRequest(
                                 val criteria: SearchCriteria,
                                 val maximumListings: Int,
                                 val maximumClusters: Int)
