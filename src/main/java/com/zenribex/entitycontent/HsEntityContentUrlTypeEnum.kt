package com.zenribex.entitycontent

import com.google.gson.annotations.SerializedName

/**
 * Used in [ConfirmEntityContentRequest] to determine which [HsEntityContent] property is being confirmed.
 */
enum class HsEntityContentUrlTypeEnum {
  @SerializedName("1")
  Data,

  @SerializedName("2")
  KeyFrame;
}
