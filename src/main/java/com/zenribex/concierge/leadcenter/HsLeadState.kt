/*
 * Holds one adapter row: an optional lead and the view type that picks its layout.
 */
package com.zenribex.concierge.leadcenter

import com.zenribex.ads.listingads3.model.campaign.leads.HsLead

data class HsLeadState(
    val hsLead: HsLead? = null,
    val viewType: LeadCenterViewType
)
