package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val shouldShowAllHomes =
        { exploreUiData: ExploreUiData -> exploreUiData.showAllHomes }
