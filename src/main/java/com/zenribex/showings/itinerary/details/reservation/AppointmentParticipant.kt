/*
 * Pairs one user with the role they hold in a showing appointment.
 */
package com.zenribex.showings.itinerary.details.reservation

import com.zenribex.backendmodels.showings.ShowingParticipantRole
import com.zenribex.user.api.model.HsUserItemDelegate

data class AppointmentParticipant(val user: HsUserItemDelegate, val role: ShowingParticipantRole)
