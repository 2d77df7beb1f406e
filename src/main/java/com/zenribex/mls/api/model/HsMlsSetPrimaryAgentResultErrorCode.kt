/*
 * Gson maps the serialized values -1 through 2 onto these constants.
 */
package com.zenribex.mls.api.model

import com.google.gson.annotations.SerializedName

enum class HsMlsSetPrimaryAgentResultErrorCode {
  @SerializedName("-1") ALREADY_PRIMARY,
  @SerializedName("0") SUCCESS,
  @SerializedName("1") UNKNOWN_ERROR,
  @SerializedName("2") CAN_NOT_BE_PRIMARY
}
