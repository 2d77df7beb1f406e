/*
 * Bundles the report rows with a fromRefreshCall flag that defaults to true.
 */
package com.zenribex.concierge.reports

data class AdapterAdPerformanceState(
    val adPerformanceState:List<AdPerformanceState>,
    val fromRefreshCall:Boolean = true
)
