/*
 * Wraps an entity content item as a listing creative with a selection flag.
 */
package com.zenribex.ads.listingAd.model

import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent

data class EntityContent(val entityContent: HsEntityContent, val isSelected: Boolean): ListingCreative()
