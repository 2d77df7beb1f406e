/*
 * A page of edges plus paging state; nodes drops the cursors and keeps edge order.
 */
package com.zenribex.common.api

import com.google.gson.annotations.SerializedName

data class PagedList<T>(
    @SerializedName("Edges")
    val edges: List<Edge<T>>,
    @SerializedName("PageInfo")
    val pageInfo: PageInfo
) {
    val nodes: List<T> get() = edges.map { it.node }
}
