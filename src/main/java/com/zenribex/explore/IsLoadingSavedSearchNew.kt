/*
 * Selector lambda that reads whether a new saved search is loading.
 */
package com.zenribex.explore

import com.zenribex.explore.model.ExploreUiData
internal val isLoadingSavedSearchNew =
        { x: ExploreUiData -> x.isLoadingNewSavedSearch }
