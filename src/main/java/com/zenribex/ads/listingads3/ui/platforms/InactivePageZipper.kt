/*
 * Builds the page state for one platform whose campaign has not started, from four zipped inputs,
 * acting as an RxJava Function4 so it can serve as the combiner of a four-stream zip. The type
 * parameters are unchecked: apply casts each argument to a fixed model type, builds one budget
 * state, then picks the platform-specific state from the enum given at construction. Settings,
 * config and property are fixed per instance, so every state it emits shares them.
 */
package com.zenribex.ads.listingads3.ui.platforms

import com.zenribex.ads.listingads3.model.HsListingAdConfig
import com.zenribex.ads.listingads3.model.HsListingAdImageAsset
import com.zenribex.ads.listingads3.model.HsListingAdPlatform
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePoint
import com.zenribex.ads.listingads3.model.prices.HsListingAdPricePointGroup
import com.zenribex.ads.listingads3.model.settings.HsListingAdSettingsConfig
import com.zenribex.snap.api.model.HsPropertyAddressItem
import io.reactivex.functions.Function4

/**
 * Combines the (platform, image) pair, the price point group, the preset and the most common
 * price point into the inactive page state for the given platform.
 */
class InactivePageZipper<T1 : Any, T2 : Any, T3 : Any, T4 : Any, R : Any>(
  private val platformTypeEnum: HsListingAdPlatformTypeEnum,
  private val settings: HsListingAdSettingsConfig,
  private val config: HsListingAdConfig,
  private val property: HsPropertyAddressItem
) : Function4<T1, T2, T3, T4, R> {

  /**
   * Precondition: t1 is a Pair of HsListingAdPlatform and HsListingAdImageAsset, t2 a price point
   * group, t3 and t4 price points; any other type throws ClassCastException at its cast, and the
   * result is cast to R unchecked.
   */
  override fun apply(
    t1: T1,
    t2: T2,
    t3: T3,
    t4: T4
  ): R {
    // Built once and shared by every branch; the third argument is always true here, and t4 fills
    // the last slot.
    val budget = BudgetViewState(
      (t2 as HsListingAdPricePointGroup).pricePoints,
      t3 as HsListingAdPricePoint,
      true,
      t4 as HsListingAdPricePoint
    )
    // Each branch passes the same order: color resource, preview, budget, settings section, title,
    // drawable, platform type, image url, property, and whether settings are editable, the
    // negation of cannotUpdateSettings.
    return when (platformTypeEnum) {
      HsListingAdPlatformTypeEnum.Facebook -> Facebook(
        com.zenribex.shared_res.R.color.facebook_blue,
        ((t1 as Pair<*, *>).first as HsListingAdPlatform)
          .preview,
        budget,
        settings.facebook,
        "Facebook",
        com.zenribex.shared_res.R.drawable.ic_fb_active_sm,
        (t1.first as HsListingAdPlatform)
          .platformType,
        (t1.second as HsListingAdImageAsset).url,
        property,
        !config.cannotUpdateSettings
      )
      // Takes settings.facebook, the same section the Facebook branch passes.
      HsListingAdPlatformTypeEnum.Instagram -> Instagram(
        com.zenribex.shared_res.R.color.instagram_magenta,
        ((t1 as Pair<*, *>).first as HsListingAdPlatform)
          .preview,
        budget,
        settings.facebook,
        "Instagram",
        com.zenribex.shared_res.R.drawable.ic_ig_active_sm,
        (t1.first as HsListingAdPlatform)
          .platformType,
        (t1.second as HsListingAdImageAsset).url,
        property,
        !config.cannotUpdateSettings
      )
      HsListingAdPlatformTypeEnum.Google -> Google(
        com.zenribex.shared_res.R.color.google_red,
        ((t1 as Pair<*, *>).first as HsListingAdPlatform)
          .preview,
        budget,
        settings.google,
        "Google",
        com.zenribex.shared_res.R.drawable.ic_google_active_sm,
        (t1.first as HsListingAdPlatform)
          .platformType,
        (t1.second as HsListingAdImageAsset).url,
        property,
        !config.cannotUpdateSettings
      )
      HsListingAdPlatformTypeEnum.Waze -> Waze(
        com.zenribex.shared_res.R.color.waze_teal,
        ((t1 as Pair<*, *>).first as HsListingAdPlatform)
          .preview,
        budget,
        settings.waze,
        "Waze",
        com.zenribex.shared_res.R.drawable.ic_wz_active_sm,
        (t1.first as HsListingAdPlatform)
          .platformType,
        (t1.second as HsListingAdImageAsset).url,
        property,
        !config.cannotUpdateSettings
      )
    } as R
  }
}
