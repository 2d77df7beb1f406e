/*
 * Selector lambda that reads the generic map button state from ExploreUiData.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val genericMapButtonState =
        { x: ExploreUiData -> x.genericMapButtonState }
