/*
 * Wraps each platform's configuration in a sealed type so a page holds one platform's settings and
 * callers can branch exhaustively with when.
 */
package com.zenribex.ads.listingads3.views.state

import com.zenribex.ads.listingads3.model.customization.HsListingAdWazeCustomizeConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdFacebookSettingsConfig
import com.zenribex.ads.listingads3.model.settings.HsListingAdGoogleSettingsConfig

sealed class Settings {
    data class Facebook(val settings: HsListingAdFacebookSettingsConfig): Settings()
    /**
     * Reuses the Facebook settings config type.
     */
    data class Instagram(val settings: HsListingAdFacebookSettingsConfig): Settings()
    data class Google(val settings: HsListingAdGoogleSettingsConfig): Settings()
    data class Waze(val settings: HsListingAdWazeCustomizeConfig): Settings()
}
