/*
 * Kinds of activity log entries, read by Gson from the codes 0 through 14 named in each
 * annotation. The value field holds the same number, so either form identifies a constant.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a code not listed here, such as 15, as null instead of failing, so a field of this
 * type can hold null even where Kotlin declares it non-null.
 */
enum class ActivityLogType(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    ShowingRequested(1),

    @SerializedName("2")
    ShowingApproved(2),

    @SerializedName("3")
    ShowingDeclined(3),

    @SerializedName("4")
    ShowingCanceled(4),

    @SerializedName("5")
    ShowingToured(5),

    @SerializedName("6")
    FeedbackRequested(6),

    @SerializedName("7")
    FeedbackReceived(7),

    @SerializedName("8")
    ListingStatusChanged(8),

    @SerializedName("9")
    AgentAdded(9),

    @SerializedName("10")
    AgentRemoved(10),

    @SerializedName("11")
    OccupantAdded(11),

    @SerializedName("12")
    OccupantRemoved(12),

    @SerializedName("13")
    ContactAdded(13),

    @SerializedName("14")
    ContactRemoved(14),
}
