/*
 * Row kinds with their Int view type codes. from maps a code back to its entry and throws
 * IllegalArgumentException for an unknown code such as 3.
 */
package com.zenribex.concierge.leadcenter

enum class LeadCenterViewType(val type: Int) {
    LEAD_VIEW(1),
    EMPTY_VIEW(2);

    companion object {
        fun from(viewType: Int): LeadCenterViewType =
            values().firstOrNull { it.type == viewType }
                ?: throw IllegalArgumentException("Invalid viewType $viewType")
    }
}
