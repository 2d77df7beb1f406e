/*
 * Cancellation reasons read by Gson from numeric codes, with value holding the same number as each
 * annotation.
 */
package com.zenribex.backendmodels.showings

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

    @SerializedName("5")
    Sold(5),

    @SerializedName("6")
    UnderContract(6),

    @SerializedName("7")
    TimeUnavailable(7),

    @SerializedName("8")
    OffMarket(8),

    @SerializedName("9")
    RequestExpired(9),

    /**
     * Other uses 100, not 10, so Gson matches no constant for codes 10 through 99 and reads them
     * as null.
     */
    @SerializedName("100")
    Other(100),
}
