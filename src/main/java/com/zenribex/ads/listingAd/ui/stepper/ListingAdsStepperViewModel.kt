/*
 * Bundles what the stepper view loads: a required template model, an optional landing-page model
 * defaulting to null, and an update flag.
 */
package com.zenribex.ads.listingAd.ui.stepper

import com.zenribex.ads.listingAd.ui.choosetemplate.ChooseTemplateViewModel
import com.zenribex.ads.listingAd.ui.picklandingpage.PickLandingPageViewModel

data class ListingAdsStepperViewModel(
        val chooseTemplateViewModel: ChooseTemplateViewModel,
        val pickLandingPageViewModel: PickLandingPageViewModel? = null,
        val isUpdate: Boolean
)
