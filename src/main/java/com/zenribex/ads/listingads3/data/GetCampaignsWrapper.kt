/*
 * Declares a GenericWrapper typed to HsListingAdsGetCampaignsResult, with no members of its own.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingads3.model.campaigns.HsListingAdsGetCampaignsResult
import com.zenribex.network.core.GenericWrapper

class GetCampaignsWrapper : GenericWrapper<HsListingAdsGetCampaignsResult>()
