/*
 * Conversation message for an approved showing; Gson fills the nullable property address and
 * reservation details link from JSON.
 */
package com.zenribex.messaging.model

import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsPropertyAddressItem

class HsConversationMessageShowingApprovedItem(
    @SerializedName("PropertyAddress")
    val propertyAddress: HsPropertyAddressItem?,

    @SerializedName("ReservationDetailsUrl")
    val url: String?
) : HsConversationMessageItem()
