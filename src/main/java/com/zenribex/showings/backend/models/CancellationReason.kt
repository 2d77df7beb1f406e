/*
 * Reasons for cancelling a showing, each with a numeric wire code that Gson reads through its
 * annotation.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

enum class CancellationReason(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    NoLongerInterested(1),

    @SerializedName("2")
    SchedulingConflict(2),

    @SerializedName("3")
    Rescheduling(3),

    @SerializedName("4")
    ShowingNoLongerAccepting(4),

    /**
     * Other uses 100 and sits apart from the consecutive codes 0 to 4.
     */
    @SerializedName("100")
    Other(100)
}
