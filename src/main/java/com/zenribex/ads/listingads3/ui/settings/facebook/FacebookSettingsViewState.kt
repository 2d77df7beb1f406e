/*
 * Lists the three states the settings view renders: Loading with no data, Facebook with design,
 * destination and platform type, and Waze with only a static-image creative.
 */
package com.zenribex.ads.listingads3.ui.settings.facebook

import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.creative.HsCreativeTemplateBase
import com.zenribex.ads.listingads3.model.creative.HsStaticImageCreativeTemplate
import com.zenribex.ads.listingads3.model.destination.HsDestinationTemplateBase

sealed class FacebookSettingsViewState {
    object Loading : FacebookSettingsViewState()
    data class Facebook(
        val currentDesign: HsCreativeTemplateBase,
        val currentDestination: HsDestinationTemplateBase,
        val platformType: HsListingAdPlatformTypeEnum
    ) : FacebookSettingsViewState()

    /**
     * Waze carries no destination, which is why the view hides its landing page row.
     */
    data class Waze(val wazeCreative: HsStaticImageCreativeTemplate) : FacebookSettingsViewState()
}
