/*
 * Lists visitation method sets; each, including InPersonOrVirtual (3), is one code serialized as
 * its number string.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class WellKnownVisitationMethodSet(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") InPersonOnly(1),
    @SerializedName("2") VirtualOnly(2),
    @SerializedName("3") InPersonOrVirtual(3)
}
