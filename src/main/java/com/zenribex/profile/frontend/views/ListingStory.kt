/*
 * Pairs a list of HsStory with an HsPropertyAddressItem as a Story of LISTING type.
 */
package com.zenribex.profile.frontend.views

import com.zenribex.snap.api.model.HsPropertyAddressItem
import com.zenribex.stories.HsStory

data class ListingStory(val stories: List<HsStory>, val hsPropertyItem: HsPropertyAddressItem) :
    Story(StoryViewType.LISTING)
