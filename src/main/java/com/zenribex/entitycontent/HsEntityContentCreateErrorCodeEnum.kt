package com.zenribex.entitycontent

import com.google.gson.annotations.SerializedName

/**
 * Error codes for endpoint to create entity content
 */
enum class HsEntityContentCreateErrorCodeEnum {
  @SerializedName("0")
  Success,

  @SerializedName("1")
  UnknownError,

  @SerializedName("2")
  PermissionDenied;
}
