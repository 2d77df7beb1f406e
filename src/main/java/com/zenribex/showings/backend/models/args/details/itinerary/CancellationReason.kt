/*
 * Cancellation reasons that Gson writes as their code strings, not as the constant names.
 */
package com.zenribex.showings.backend.models.args.details.itinerary

import com.google.gson.annotations.SerializedName

/**
 * Codes run 0 to 9, then 100 for Other; TimeUnavailable is "7" here but "1" in DenialReason.
 */
enum class CancellationReason : ReasonForCancellation{
    @SerializedName("0"    ) None,
    @SerializedName("1"    ) NoLongerInterested,
    @SerializedName("2"    ) SchedulingConflict,
    @SerializedName("3"    ) Rescheduling,
    @SerializedName("4"    ) ShowingNoLongerAccepting,
    @SerializedName("5"    ) Sold,
    @SerializedName("6"    ) UnderContract,
    @SerializedName("7"    ) TimeUnavailable,
    @SerializedName("8"    ) OffMarket,
    @SerializedName("9"    ) RequestExpired,
    @SerializedName("100"  ) Other
}
