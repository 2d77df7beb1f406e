/*
 * Binds GenericWrapper to a list of placements as a concrete, non-generic type.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingads3.model.HsListingAdPlacement
import com.zenribex.network.core.GenericWrapper

class PlacementsWrapper : GenericWrapper<List<HsListingAdPlacement>>()
