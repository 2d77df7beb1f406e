/*
 * Gson maps the JSON strings "0", "1" and "2" to these approval button states.
 */
package com.zenribex.messaging.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

enum class ButtonState : Serializable {
    @SerializedName(value = "0")
    None,
    @SerializedName(value = "1")
    Approve,
    @SerializedName(value = "2")
    ApproveDisabled
}
