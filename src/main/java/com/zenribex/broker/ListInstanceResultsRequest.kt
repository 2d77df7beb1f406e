/*
 * Request body for paging one report instance's results through listInstanceResults with skip and
 * take.
 */
package com.zenribex.broker

data class ListInstanceResultsRequest(
    val instanceID: Int,
    val skip: Int,
    val take: Int
)
