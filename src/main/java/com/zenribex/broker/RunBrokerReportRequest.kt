/*
 * Request body for BrokerReportService.run, rerunning a stored definition with a sort code and
 * count.
 */
package com.zenribex.broker

data class RunBrokerReportRequest(
    val definitionID: Int,
    val sort: Byte,
    val take: Int
)
