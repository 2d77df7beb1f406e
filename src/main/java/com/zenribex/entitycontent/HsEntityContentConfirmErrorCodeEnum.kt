/*
 * Confirm endpoint error codes; Gson maps the serialized strings "0"–"2" to these constants, and
 * value holds the same number as an Int.
 */
package com.zenribex.entitycontent

import com.google.gson.annotations.SerializedName

/**
 * Confirm entity content endpoint error codes
 */
enum class HsEntityContentConfirmErrorCodeEnum(val value: Int) {
  @SerializedName("0")
  Success(0),

  @SerializedName("1")
  UnknownError(1),

  @SerializedName("2")
  PermissionDenied(2);
}
