package com.zenribex.profile.frontend.views

/**
 * View data that represents a teaser or a listing from an HSUser
 *
 */
sealed class Story(val viewType: StoryViewType)
