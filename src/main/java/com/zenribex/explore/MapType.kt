/*
 * Selector lambda that reads the map type from ExploreUiData.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val mapType =
        { x: ExploreUiData -> x.mapType }
