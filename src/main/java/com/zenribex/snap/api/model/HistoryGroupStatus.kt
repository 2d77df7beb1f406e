/*
 * Statuses whose values are single bits, so one Int can carry several at once.
 */
package com.zenribex.snap.api.model

enum class HistoryGroupStatus private constructor(
    private val value: Int
) {
    None(0),
    IsCurrentListing(1),
    CurrentUserCanViewListing(2),
    IsPartialHistory(4);

    companion object {
        /**
         * Keeps each entry whose bit is set in input, so 5 gives IsCurrentListing and
         * IsPartialHistory; None never matches.
         */
        @JvmStatic
        fun getStatusesFromInt(input: Int): Set<HistoryGroupStatus> =
            values().filter { (it.value and input) != 0 }.toSet()
    }
}
