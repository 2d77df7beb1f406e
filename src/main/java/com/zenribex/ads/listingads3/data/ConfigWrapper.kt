/*
 * Declares a GenericWrapper typed to HsListingAdConfig that adds nothing.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.network.core.GenericWrapper

class ConfigWrapper : GenericWrapper<HsListingAdConfig>()
