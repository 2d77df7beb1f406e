package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData

private val isLoadingSavedSearchNew =
        { x: ExploreUiData -> x.isLoadingNewSavedSearch }
