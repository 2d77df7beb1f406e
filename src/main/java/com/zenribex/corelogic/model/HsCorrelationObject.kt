/*
 * Holds a correlation UUID and user ID, serialized by Gson as CorrelationID and UserID.
 */
package com.zenribex.corelogic.model

import com.google.gson.annotations.SerializedName
import java.util.UUID

data class HsCorrelationObject(
        @SerializedName("CorrelationID") val correlationId: UUID,
        @SerializedName("UserID") val userId: Int
)
