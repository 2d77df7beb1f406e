package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val OutsideListingPinsOverlay = { it: ExploreUiData -> it.showPropertyOverlay }
