package com.zenribex.explore.model

/**
 * UI event without data; its single instance serves every dispatch.
 */
object GenericButtonClicked : ExploreUiEvent()
