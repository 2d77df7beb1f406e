package com.zenribex.profile.frontend.views

/**
 * Section is GONE
 */
object SuggestAnEditGone : SuggestAnEditViewState()
