/*
 * Wraps one HsPropertyAddressItem as an ExploreAction, with equality delegated to the item.
 */
package com.zenribex.explore.model.usecase

import com.zenribex.snap.api.model.HsPropertyAddressItem

internal data class SearchedPropertyLoaded(val property: HsPropertyAddressItem) : ExploreAction()
