package com.zenribex.data.config

/**
 * Used in a request to the endpoint that returns [HsConfig].
 */
data class HsConfigRequest(
    val parts: Int,
)
