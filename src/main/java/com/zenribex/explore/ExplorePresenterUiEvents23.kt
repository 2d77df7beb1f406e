package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val mapType =
        { x: ExploreUiData -> x.mapType }
