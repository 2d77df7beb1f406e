/*
 * Body for the placements call; Gson writes the fields under the keys listingID and guide, and
 * both may be null.
 */
package com.zenribex.concierge

import com.google.gson.annotations.SerializedName
import com.zenribex.concierge.pos.GuideType

data class ListPlacementsRequest(
    @SerializedName("listingID") val listingId: Int? = null,
    @SerializedName("guide") val guideType: GuideType? = null
)
