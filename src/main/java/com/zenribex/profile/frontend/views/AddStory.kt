/*
 * A Story of type ADD_STORY carrying whether the empty state shows.
 */
package com.zenribex.profile.frontend.views

data class AddStory(
    val showEmptyState: Boolean
) : Story(StoryViewType.ADD_STORY)
