package com.zenribex.agent.myagents.model

import com.google.gson.annotations.SerializedName

/**
 * Status of My Agent Relationship
 */
enum class HsMyAgentStatusEnum(val flag: Int) {
  @SerializedName("0")
  NONE(0b000000),

  @SerializedName("1")
  IS_NOT_MEMBER_OF_MLS(0b000001),   //!< Is not a Member of the property's MLS

  @SerializedName("2")
  CAN_IGNORE(0b000010),             //!< Can Ignore

  @SerializedName("4")
  CAN_MAKE_MINE(0b000100),          //!< Can Make Mine

  @SerializedName("8")
  CAN_MAKE_KNOWN(0b001000),         //!< Can Make Known

  @SerializedName("16")
  CAN_MESSAGE(0b010000),            //!< Can Message
}
