package com.zenribex.newsfeed.api.model

import com.google.gson.annotations.SerializedName
import com.zenribex.core.attributes.Bitmasked

/**
 * flags that can enable/disable features on different items
 */
enum class HsNewsFeedMediaOptionsEnum(override val value: Int) : Bitmasked {
    /**
     * media should be automatically played when the item is onscreen, otherwise it's a click to play
     */
    @SerializedName("1") Autoplay(1),

    /**
     * media should enable double tap to make it full screen
     */
    @SerializedName("2") Expandable(2),

    /**
     * media should be muted, otherwise it plays at the default volume
     */
    @SerializedName("4") Silent(4)
}
