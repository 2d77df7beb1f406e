/*
 * Request body for creating a broker report from area, entity, price and time filters.
 */
package com.zenribex.broker

data class BrokerReportCreateRequest(
    val areaID: Long,
    val entityType: Byte,
    val agentRole: Int,
    val sPropertyType: Int,
    val priceMin: Long,
    val priceMax: Long,
    val timePeriod: Byte,
    val sort: Byte,
    val take: Int,
)
