/*
 * Wraps a status definition with its list view type and a mutable selection flag.
 */
package com.zenribex.concierge.leadcenter

import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadStatusDefinition

data class StatusDefinitionState(
    val statusDefinition: HsLeadStatusDefinition,
    val viewType: Int,
    var isSelected: Boolean = false
)
