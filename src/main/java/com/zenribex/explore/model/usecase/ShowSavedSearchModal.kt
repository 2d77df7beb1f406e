/*
 * An ExploreAction carrying an HsSavedSearch; data-class equality compares that search.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.model.HsSavedSearch

data class ShowSavedSearchModal(val savedSearch: HsSavedSearch): ExploreAction()
