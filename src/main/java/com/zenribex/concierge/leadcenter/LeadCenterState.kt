/*
 * Click event sent to the adapter's listener: which lead was clicked and which action was chosen.
 */
package com.zenribex.concierge.leadcenter

import com.zenribex.ads.listingads3.model.campaign.leads.HsLead

data class LeadCenterState(val hsLead: HsLead, val leadCenterActionEnum: LeadCenterActionEnum)
