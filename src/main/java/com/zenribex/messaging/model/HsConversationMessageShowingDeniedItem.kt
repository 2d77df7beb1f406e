/*
 * Data-class conversation message for a denied showing, with a nullable property address and
 * reservation details URL read by Gson.
 */
package com.zenribex.messaging.model

import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsPropertyAddressItem

data class HsConversationMessageShowingDeniedItem(
    @SerializedName("PropertyAddress")
    val propertyAddress: HsPropertyAddressItem?,

    @SerializedName("ReservationDetailsUrl")
    val reservationDetailsUrl: String?
) : HsConversationMessageItem()
