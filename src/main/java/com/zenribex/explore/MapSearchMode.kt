/*
 * Selector lambda that reads the current map search mode from ExploreUiData.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val mapSearchMode =
        { x: ExploreUiData -> x.mapSearchMode }
