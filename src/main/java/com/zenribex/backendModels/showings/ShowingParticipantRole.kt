/*
 * The @SerializedName codes make Gson read and write each role as the text of its code, such as
 * "1", and not as its name. The value field holds the same code as an Int.
 */
package com.zenribex.backendmodels.showings

import com.google.gson.annotations.SerializedName

enum class ShowingParticipantRole(val value: Int) {
    @SerializedName("0") None(0),
    @SerializedName("1") ListingAgent(1),
    @SerializedName("2") CoListingAgent(2),
    @SerializedName("3") ShowingContact(3),
    @SerializedName("4") Occupant(4),
    @SerializedName("5") Other(5),
    @SerializedName("6") Agent(6)
}
