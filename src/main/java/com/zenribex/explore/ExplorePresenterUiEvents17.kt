package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val showSchoolLayers =
        { x: ExploreUiData -> x.isSchoolLayerEnabled }
