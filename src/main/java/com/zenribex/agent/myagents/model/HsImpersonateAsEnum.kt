/*
 * Five impersonation modes for requests, where each byte value equals its Gson serialized name, 0
 * to 4.
 */
package com.zenribex.agent.myagents.model

import com.google.gson.annotations.SerializedName

/**
 * Tells the server how to impersonate this user
 */
enum class HsImpersonateAsEnum(val byte: Byte) {
  /**
   * DEFAULT is the default impersonateAs in both MyAgentListUseCase and SetSessionUseCase.
   */
  @SerializedName("0")
  DEFAULT(0b0000.toByte()),

  @SerializedName("1")
  ME(0b0001.toByte()),

  @SerializedName("2")
  CLIENT(0b0010.toByte()),

  @SerializedName("3")
  USER(0b0011.toByte()),

  @SerializedName("4")
  ANONYMOUS(0b0100.toByte()),
}
