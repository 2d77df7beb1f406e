/*
 * Maps integer view types back to the kinds of report row.
 */
package com.zenribex.concierge.reports

enum class AdPerformanceViewType(val type:Int) {
    SpinnerView(0), PerformanceOverview(1), EngagementFunnel(2),ActivityByDevice(3),ActivityByGender(4),ActivityByAge(5);
    companion object{
        /**
         * Throws IllegalArgumentException for any number outside 0 to 5.
         */
        fun from(viewType: Int): AdPerformanceViewType = values().find { it.type == viewType } ?: throw IllegalArgumentException("Invalid viewType $viewType")
    }
}
