/*
 * A Gson-read page of edges together with its paging info.
 */
package com.zenribex.backendmodels.common.api

import com.google.gson.annotations.SerializedName

data class PagedList<T>(
    @SerializedName("Edges")
    val edges: List<Edge<T>>,
    @SerializedName("PageInfo")
    val pageInfo: PageInfo
)  {

    /**
     * Rebuilt by mapping the edges in order on every read, so it is never stored and is empty when
     * edges is empty.
     */
    val nodes: List<T>
        get() = edges.map { it.node }
}
