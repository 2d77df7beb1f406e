package com.zenribex.agent.myagents.model

import com.google.gson.annotations.SerializedName

/**
 * Filter options available to user
 */
enum class HsMyAgentListFilterEnum(val byte: Byte) {
  @SerializedName("0")
  NONE(0b0000.toByte()),              //!< None

  @SerializedName("1")
  EXCLUDE_PENDING(0b0001.toByte()),   //!< Exclude Pending

  @SerializedName("2")
  EXCLUDE_IGNORED(0b0010.toByte()),   //!< Exclude Ignored
}
