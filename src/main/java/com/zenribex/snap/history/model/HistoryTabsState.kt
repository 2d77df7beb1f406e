/*
 * Records which history tabs are enabled and derives each tab's index from the fixed order
 * summary, mortgage, tax, deed. This keeps pager pages and tab indexes aligned.
 */
package com.zenribex.snap.history.model

data class HistoryTabsState(
    val summary: Boolean = false,
    val mortgage: Boolean = false,
    val tax: Boolean = false,
    val deed: Boolean = false,
) {
    // Each position is the tab's index among the enabled tabs, or -1 when the tab is hidden
    val summaryPosition = if (summary) 0 else -1
    val mortgagePosition by lazy { if (mortgage) { if (summary) 1 else 0 } else -1 }
    val taxPosition by lazy { if (tax) { (if (summary) 1 else 0) + (if (mortgage) 1 else 0) } else -1 }
    /**
     * Counts the enabled tabs ahead of deed. For example, with summary off and mortgage and tax
     * on, deed gets index 2 and activeTabsCount is 3.
     */
    val deedPosition by lazy {
        if (deed) {
            (if (summary) 1 else 0) +
                    (if (mortgage) 1 else 0) +
                    if (tax) { 1 } else 0
        } else { -1 }
    }
    val activeTabsCount by lazy {
        (if (summary) 1 else 0) +
                (if (mortgage) 1 else 0) +
                (if (tax) 1 else 0) +
                if (deed) { 1 } else { 0 }
    }
    /**
     * True only when summary is the single enabled tab, and false when no tab is enabled.
     */
    val summaryOnly = summary && !mortgage && !tax && !deed
}
