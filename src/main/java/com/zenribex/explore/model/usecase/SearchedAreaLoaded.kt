/*
 * Carries one HSAreaItem as an ExploreAction, with data-class equality based on that item.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.explore.api.HSAreaItem

internal data class SearchedAreaLoaded(val area: HSAreaItem) : ExploreAction()
