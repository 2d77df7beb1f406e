/*
 * Order option model filled by toOrderOption, holding prices and lead estimates as doubles.
 */
package com.zenribex.concierge.models

data class OrderOption(
    val id: Int,
    val originalPrice: Double,
    val finalPrice: Double,
    val paymentInterval: Int,
    val offerHeadline: String,
    val offerSummary: String,
    val offerDescription: String,
    val qualifiedLeads: Double,
    val totalLeads: Double,
)
