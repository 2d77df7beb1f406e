/*
 * Lists how the viewer relates to a showing, split into hosting and visiting sides plus Anonymous.
 * Each constant carries its integer code, and its SerializedName gives the same code as text for
 * Gson.
 */
package com.zenribex.showings.backend.models.details

import com.google.gson.annotations.SerializedName

enum class ShowingRelationshipKind(val value: Int) {
    @SerializedName(value = "0")
    None(0),
    @SerializedName(value = "1")
    HostingAgent(1),
    @SerializedName(value = "2")
    HostingOccupant(2),
    @SerializedName(value = "3")
    HostingParticipant(3),
    @SerializedName(value = "4")
    VisitingAgent(4),
    @SerializedName(value = "5")
    VisitingClient(5),
    @SerializedName(value = "6")
    VisitingParticipant(6),
    @SerializedName(value = "7")
    Anonymous(7)
}
