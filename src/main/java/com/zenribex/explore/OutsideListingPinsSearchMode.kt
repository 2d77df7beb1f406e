package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val OutsideListingPinsSearchMode = { it: ExploreUiData -> it.mapSearchMode }
