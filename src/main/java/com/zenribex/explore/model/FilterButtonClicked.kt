package com.zenribex.explore.model

/**
 * Stateless singleton event; one shared instance is used for every dispatch.
 */
object FilterButtonClicked : ExploreUiEvent()
