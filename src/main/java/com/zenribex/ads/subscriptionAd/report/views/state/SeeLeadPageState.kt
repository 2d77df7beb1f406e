/*
 * The see-leads page either has a button title and URL or is empty.
 */
package com.zenribex.ads.subscriptionAd.report.views.state

sealed class SeeLeadPageState {
    data class Data(val buttonTitle: String, val url: String) : SeeLeadPageState()
    object Empty  : SeeLeadPageState()
}
