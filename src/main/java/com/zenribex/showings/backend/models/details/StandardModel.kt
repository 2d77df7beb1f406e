/*
 * Holds an earliest and a latest time of day, read by Gson from the "Earliest" and "Latest" keys.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.TimeOfDayModel

data class StandardModel(
    @SerializedName("Earliest")
    val earliest: TimeOfDayModel,
    @SerializedName("Latest")
    val latest: TimeOfDayModel
)
