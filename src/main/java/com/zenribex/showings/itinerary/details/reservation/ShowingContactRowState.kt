/*
 * Holds the display values for one contact row of a showing reservation, filled directly or from
 * an AppointmentParticipant's user.
 */
package com.zenribex.showings.itinerary.details.reservation

import com.zenribex.core.api.ImageSize
import com.zenribex.user.model.Phone

data class ShowingContactRowState(
    val initials: String,
    val imageUrl: String?,
    val fullName: String,
    val officeName: String?,
    val phone: Phone?,
    val email: String?
) {
    /**
     * Reads every field from participant.user, asking for the MEDIUM image; officeName stays null
     * when the user has no agentDetails.
     */
    constructor(
        participant: AppointmentParticipant
    ) : this(
        initials = participant.user.initials,
        imageUrl = participant.user.getImageUrl(ImageSize.MEDIUM),
        fullName = participant.user.fullName,
        officeName = participant.user.agentDetails?.officeName,
        phone = participant.user.phone,
        email = participant.user.email
    )
}
