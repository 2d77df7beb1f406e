package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal object ExplorePresenterUiEvents5 : (ExploreUiData) -> Boolean {
    override fun invoke(it: ExploreUiData) = it.drawingEnabled
}
