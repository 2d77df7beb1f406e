/*
 * Builds the view state for a campaign that is already running, for the property it advertises.
 * The platform type picks the display name, icon and settings wrapper. Progress, campaign state
 * and the two edit permissions are filled in the same way for every platform, and each permission
 * is the negation of the matching cannot-update flag in the config.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaigns.HsListingAdCampaign
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.ads.listingads3.views.state.ActivePageViewState
import com.zenribex.ads.listingads3.views.state.Settings
import com.zenribex.shared_res.R
import com.zenribex.snap.api.model.HsPropertyAddressItem

internal class ActivePageMapper(
    private val campaign: HsListingAdCampaign,
    private val settings: HsListingAdSettingsConfig,
    private val config: HsListingAdConfig
) {
    operator fun invoke(property: HsPropertyAddressItem): ActivePageViewState {
        // The when is an expression with no else branch, so a new constant in the platform enum
        // stops this from compiling until a branch is added here.
        return when (campaign.platform.platformType) {
            HsListingAdPlatformTypeEnum.Facebook -> {
                // Arguments are positional (name, icon, progress, settings, state, budget
                // editable, platform type, property, settings editable), so their order must match
                // the ActivePageViewState constructor; for example, cannotUpdateBudget = true
                // gives a budget-editable flag of false.
                ActivePageViewState(
                    "Facebook",
                    R.drawable.ic_fb_active_sm,
                    campaign.percentComplete,
                    Settings.Facebook(settings.facebook),
                    campaign.state,
                    !config.cannotUpdateBudget,
                    campaign.platform.platformType,
                    property,
                    !config.cannotUpdateSettings
                )
            }
            HsListingAdPlatformTypeEnum.Google -> {
                ActivePageViewState(
                    "Google",
                    R.drawable.ic_google_active_sm,
                    campaign.percentComplete,
                    Settings.Google(settings.google),
                    campaign.state,
                    !config.cannotUpdateBudget,
                    campaign.platform.platformType,
                    property,
                    !config.cannotUpdateSettings
                )
            }
            HsListingAdPlatformTypeEnum.Waze -> {
                ActivePageViewState(
                    "Waze",
                    R.drawable.ic_wz_active_sm,
                    campaign.percentComplete,
                    Settings.Waze(settings.waze),
                    campaign.state,
                    !config.cannotUpdateBudget,
                    campaign.platform.platformType,
                    property,
                    !config.cannotUpdateSettings
                )
            }
            HsListingAdPlatformTypeEnum.Instagram -> {
                ActivePageViewState(
                    "Instagram",
                    R.drawable.ic_ig_active_sm,
                    campaign.percentComplete,
                    Settings.Instagram(settings.facebook),
                    campaign.state,
                    !config.cannotUpdateBudget,
                    campaign.platform.platformType,
                    property,
                    !config.cannotUpdateSettings
                )
            }
        }
    }
}
