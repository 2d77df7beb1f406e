/*
 * Pairs one Gson-read node with the string cursor that marks its position.
 */
package com.zenribex.backendmodels.common.api

import com.google.gson.annotations.SerializedName

data class Edge<T>(
    @SerializedName("Node")
    val node: T,
    @SerializedName("Cursor")
    val cursor: String
)
