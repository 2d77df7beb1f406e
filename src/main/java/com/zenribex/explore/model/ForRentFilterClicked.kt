package com.zenribex.explore.model

/**
 * Payload-free UI event object, shared by all senders as one instance.
 */
object ForRentFilterClicked : ExploreUiEvent()
