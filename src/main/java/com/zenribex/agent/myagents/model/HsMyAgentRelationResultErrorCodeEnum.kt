package com.zenribex.agent.myagents.model

import com.google.gson.annotations.SerializedName

/**
 * Error codes that come back for the different actions
 */
enum class HsMyAgentRelationResultErrorCodeEnum(val byte: Byte) {
  @SerializedName("0")
  SUCCESS(0b0000.toByte()),           //!< Success

  @SerializedName("1")
  UNKNOWN_ERROR(0b0001.toByte()),

  @SerializedName("2")
  PERMISSION_DENIED(0b0010.toByte()),
}
