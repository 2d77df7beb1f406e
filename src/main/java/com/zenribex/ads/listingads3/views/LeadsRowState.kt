/*
 * Wraps one possibly null lead as the state of a row.
 */
package com.zenribex.ads.listingads3.views

import com.zenribex.ads.listingads3.model.campaign.leads.HsLead

data class LeadsRowState(
    val leadType: HsLead?,
)
