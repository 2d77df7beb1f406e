/*
 * One page item paired with the cursor that marks its position.
 */
package com.zenribex.common.api

import com.google.gson.annotations.SerializedName

data class Edge<T>(
    @SerializedName("Node")
    val node: T,
    @SerializedName("Cursor")
    val cursor: String
)
