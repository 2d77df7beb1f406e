package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private object PropertyPinsOverlay : Function1<ExploreUiData, Boolean?> by ExploreUiData::showPropertyOverlay
