/*
 * Report time periods, each carrying a display label in period.
 */
package com.zenribex.concierge.gls.model

enum class TimePeriod(val period: String) {
    Last7Days("Last 7 Days"),
    Last30Days("Last 30 Days"),
    Last90Days("Last 90 Days"),
    ThisYear("This Year"),
    AllTime("All Time")
}
