package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName

/**
 * An indication for the kind of warning to be shown to the user
 * about their hosting configuration for the listing.
 */
internal enum class ListingWarningCategory(val value: Int) {
    @SerializedName("0")
    None(0),

    @SerializedName("1")
    DisabledForComingSoon(1),

    @SerializedName("2")
    AcceptingWithoutAccessDetails(2),

    @SerializedName("3")
    AcceptingWithAccessDetails(3),

    @SerializedName("4")
    ConfiguredButNotAccepting(4),

    /**
     * The codes run from 0 to 5 with no gaps, and under Gson a code outside them becomes null, not
     * None.
     */
    @SerializedName("5")
    NotConfiguredNotAccepting(5)
}
