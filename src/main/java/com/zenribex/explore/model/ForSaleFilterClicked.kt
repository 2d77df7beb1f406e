package com.zenribex.explore.model

/**
 * Singleton UI event with no fields; every send reuses this object.
 */
object ForSaleFilterClicked : ExploreUiEvent()
