/*
 * Story creation payload for Gson; title and description default to null, leaving entity content
 * ID and associated entity required.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName
import com.zenribex.video.model.HsEntityId

data class HsStoryCreateParams(
    @SerializedName("Title")
    val title: String? = null,

    @SerializedName("Description")
    val description: String? = null,

    @SerializedName("EntityContentID")
    val entityContentId: Int,

    @SerializedName("AssociatedEntity")
    val associatedEntity: HsEntityId
)
