/*
 * Request body that holds the user id for the mlss ListByUser call.
 */
package com.zenribex.agent.api

data class MLSSListByUserRequest(val userID: Int)
