/*
 * Lists visitation reason restriction policies, each serialized by Gson as the number string equal
 * to value.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownVisitationReasonRestrictionPolicy(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") Unrestricted(1),
    @SerializedName("2") Restricted(2)
}
