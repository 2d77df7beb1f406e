/*
 * Models the closed set of rows a lead-source list can show; each subclass carries only its own
 * row's data, so a `when` over them can be exhaustive.
 */
package com.zenribex.concierge.viewmodels

import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadNetworkEnum
import com.zenribex.snap.api.model.HsPropertyAddressItem

sealed class LeadSourceViewState {

    data class PropertyRow(val hsPropertyAddressItem: HsPropertyAddressItem, val mlsNumber: String) : LeadSourceViewState()

    /**
     * The network name is held as an Int rather than text, and the icon's visibility is a separate
     * flag.
     */
    data class NetworkRow(val networkName: Int, val networkIcon: HsLeadNetworkEnum, val isNetworkIconVisible: Boolean) : LeadSourceViewState()

    data class PlatformRow(val platformName: String?) : LeadSourceViewState()

    data class AdPreviewRow(val previewYourAdText: String, val previewYourAdUrl: String) : LeadSourceViewState()

    data class DocumentDownloadedRow(val guideUrl: String, val guideName:String): LeadSourceViewState()
}
