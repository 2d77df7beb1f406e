/*
 * Pairs a participant UUID with an entity item, serialized by Gson under the keys ParticipantId
 * and Entity.
 */
package com.zenribex.showings.backend.service

import com.google.gson.annotations.SerializedName
import com.zenribex.profile.backend.models.HsEntityItem
import java.util.UUID

data class ParticipantTokenModel(@SerializedName("ParticipantId")
                                 val participantId: UUID,
                                 @SerializedName("Entity")
                                 val entity:  HsEntityItem)
