/*
 * The leads section either lists lead rows or shows an empty state.
 */
package com.zenribex.ads.subscriptionAd.report.views.state

sealed class LeadsSectionState {
    data class Data(val leads: List<SubscriptionLeadRowState>) : LeadsSectionState()
    object Empty : LeadsSectionState()
}
