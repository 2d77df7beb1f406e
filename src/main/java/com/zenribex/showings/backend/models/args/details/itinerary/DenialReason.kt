/*
 * Denial reasons, serialized by Gson as code strings; None "0" and Other "100" match
 * CancellationReason, but the other codes differ.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName

enum class DenialReason : ReasonForCancellation {
    @SerializedName("0"  ) None,
    @SerializedName("1"  ) TimeUnavailable,
    @SerializedName("2"  ) NoLongerAcceptingOffers,
    @SerializedName("3"  ) UnderContract,
    @SerializedName("100") Other
}
