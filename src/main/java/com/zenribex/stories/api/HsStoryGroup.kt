/*
 * Groups stories under one associated entity ID, with that entity's property address as an option;
 * in Kotlin construction, stories default to an empty list and the address to null.
 */
package com.zenribex.stories.api

import com.google.gson.annotations.SerializedName
import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.stories.HsStory
import com.zenribex.video.model.HsEntityId

data class HsStoryGroup(
    @SerializedName("AssociatedEntityID")
    val associatedEntityId: HsEntityId,

    @SerializedName("Stories")
    val stories: List<HsStory> = listOf(),

    @SerializedName("AssociatedPropertyAddressItem")
    val associatedPropertyAddressItem: HsPropertyAddressItem? = null
)
