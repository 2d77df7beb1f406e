/*
 * Request body for createByOffice, naming an office with a sort code and result count.
 */
package com.zenribex.broker

data class CreateBrokerReportByOffice(
    val officeID: Int,
    val sort: Byte,
    val take: Int
)
