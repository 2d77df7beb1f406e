/*
 * Gson-mapped participant in a hosting party: optional participant details, a kind, a raw role
 * code and an optional approval.
 */
package com.zenribex.showings.backend.models

import com.google.gson.annotations.SerializedName
import com.zenribex.showings.backend.models.details.ParticipantKind
import com.zenribex.showings.backend.models.details.ParticipantModel
import com.zenribex.showings.backend.models.details.ShowingParticipantRole

internal data class HostingParticipantModel(
    @SerializedName("Participant")
    val participant: ParticipantModel?,

    @SerializedName("Kind")
    val kind: ParticipantKind,

    @SerializedName("Role")
    private val _role: Int,

    @SerializedName("Approval")
    val approval: HostReservationApprovalModel?
) {
    /**
     * On each access, looks up the constant whose value equals the raw code and falls back to None
     * when nothing matches, so an unknown role code never throws.
     */
    val role: ShowingParticipantRole
        get() = ShowingParticipantRole.values().find { it.value == _role }
            ?: ShowingParticipantRole.None
}
