/*
 * A parcelable reference to a lead, holding either a bare id or full LeadDetails; leadId comes
 * from that id or from the details.
 */
package com.zenribex.concierge.leadcenter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class LeadInfo(private val baseLeadId: Int): Parcelable {
    open val leadId: Int get() = baseLeadId

    @Parcelize
    data class LeadIdWrapper(override val leadId: Int) : LeadInfo(leadId)
    @Parcelize
    data class LeadDetailsWrapper(val leadDetails: LeadDetails) : LeadInfo(leadDetails.leadId)
}
