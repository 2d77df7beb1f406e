/*
 * A StoryClick carrying a list of HsStory and a PropertyAddressItemDelegate.
 */
package com.zenribex.profile.frontend.views

import com.zenribex.snap.api.model.PropertyAddressItemDelegate
import com.zenribex.stories.HsStory

data class ListingStoryClick(
    val stories: List<HsStory>,
    val delegate: PropertyAddressItemDelegate
) : StoryClick()
