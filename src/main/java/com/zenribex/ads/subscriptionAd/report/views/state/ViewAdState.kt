/*
 * Either optional Facebook and Instagram ad URLs are shown, or the ad view is hidden.
 */
package com.zenribex.ads.subscriptionAd.report.views.state

sealed class ViewAdState {
    data class Data(val facebookUrl: String? = null, val instagramUrl: String? = null) : ViewAdState()
    object Hide : ViewAdState()
}
