/*
 * Participant in a showing request, pairing an entity with its host approval status, both read by
 * Gson.
 */
package com.zenribex.messaging.model

import com.google.gson.annotations.SerializedName
import com.zenribex.backendmodels.showings.WellKnownHostReservationApprovalStatus
import com.zenribex.user.api.model.HsEntity
import java.io.Serializable

data class Participant(
    @SerializedName("Entity")
    val entity: HsEntity?,

    @SerializedName("ApprovalStatus")
    private val _approvalStatus: WellKnownHostReservationApprovalStatus?
) : Serializable {
    /**
     * A null or missing ApprovalStatus reads as None, so this getter never returns null.
     */
    val approvalStatus: WellKnownHostReservationApprovalStatus
        get() = _approvalStatus ?: WellKnownHostReservationApprovalStatus.None
}
