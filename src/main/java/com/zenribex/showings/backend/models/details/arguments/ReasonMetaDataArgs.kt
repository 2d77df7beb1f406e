/*
 * Pairs a VisitationReason with a flag for whether it is permitted, under the Gson keys Id and
 * IsPermitted.
 */
package com.zenribex.showings.backend.models.details.arguments

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.VisitationReason

data class ReasonMetaDataArgs(
    @SerializedName("Id")
    val id: VisitationReason,
    @SerializedName("IsPermitted")
    val isPermitted: Boolean,
)
