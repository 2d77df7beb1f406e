/*
 * Selector lambda that reads whether the school layer is enabled.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val showSchoolLayers =
        { x: ExploreUiData -> x.isSchoolLayerEnabled }
