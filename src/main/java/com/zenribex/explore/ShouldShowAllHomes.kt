/*
 * Selector lambda that reads whether all homes should be shown.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val shouldShowAllHomes =
        { exploreUiData: ExploreUiData -> exploreUiData.showAllHomes }
