/*
 * Content types for entity creation, serialized by Gson as the strings "1" to "5" rather than by
 * name, so reordering the constants does not change their wire values.
 */
package com.zenribex.entitycontent

import com.google.gson.annotations.SerializedName

/**
 * Used during creation of entity contents.
 */
enum class HsEntityContentTypeEnum {
  @SerializedName("1")
  AdVideo,

  @SerializedName("2")
  AdBackgroundMovie,

  @SerializedName("3")
  AdBackgroundImage,

  @SerializedName("4")
  GenericVideo,

  @SerializedName("5")
  GenericImage;
}
