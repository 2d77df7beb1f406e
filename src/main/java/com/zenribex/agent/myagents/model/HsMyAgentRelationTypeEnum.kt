/*
 * Ten relation types, where each byte value equals its serialized name, 0 to 9. HsMyAgent stores
 * these in parcels by constant name, and toBadgeRes gives a distinct badge only to LISTING,
 * SELLING and MINE.
 */
package com.zenribex.agent.myagents.model

import com.google.gson.annotations.SerializedName

/**
 * Relation Types
 */
enum class HsMyAgentRelationTypeEnum(val byte: Byte) {
  /**
   * Renaming any constant makes HsMyAgent's valueOf fail when it reads a parcel written earlier.
   */
  @SerializedName("0")
  NONE(0b0000.toByte()),              //!< Undefined

  @SerializedName("1")
  MINE(0b0001.toByte()),              //!< My

  @SerializedName("2")
  KNOWN(0b0010.toByte()),             //!< Known

  @SerializedName("3")
  PENDING(0b0011.toByte()),           //!< Pending

  @SerializedName("4")
  IGNORED(0b0100.toByte()),           //!< Ignored

  @SerializedName("5")
  SESSION(0b0101.toByte()),

  @SerializedName("6")
  LISTING(0b0110.toByte()),           //!< Listing

  @SerializedName("7")
  SELLING(0b0111.toByte()),           //!< Selling

  @SerializedName("8")
  REFERRED(0b1000.toByte()),          //!< Referred

  @SerializedName("9")
  SESSION_OVERRIDE(0b1001.toByte()),
}
