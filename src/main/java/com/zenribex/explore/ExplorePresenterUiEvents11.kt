package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val genericMapButtonState =
        { x: ExploreUiData -> x.genericMapButtonState }
