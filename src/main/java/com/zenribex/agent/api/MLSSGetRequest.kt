/*
 * Request body that carries a single MLS id for the mlss Get call.
 */
package com.zenribex.agent.api

data class MLSSGetRequest(val mlsID: Long)
