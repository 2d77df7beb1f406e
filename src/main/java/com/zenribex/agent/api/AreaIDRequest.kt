/*
 * Request body that carries a single area ID as a Long.
 */
package com.zenribex.agent.api

data class AreaIDRequest(
    val areaID: Long
)
