package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val mapSearchMode =
        { x: ExploreUiData -> x.mapSearchMode }
