/*
 * Sealed set of row states for an order summary's platform charges: a loading placeholder, charge
 * rows with an integer price and a platform type, discount and text rows whose prices arrive as
 * preformatted strings, plus subtext, amount-due, promotion, empty and Pro Plus rows.
 */
package com.zenribex.ads.listingads3.ui.ordersummary

import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryRepository
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum

sealed class PlatformChargeViewState {
    object Loading : PlatformChargeViewState()

    /**
     * Only this row carries a platform type and a numeric price; showPromotion defaults to false,
     * so callers must opt in.
     */
    data class Charge(
        val price: Int,
        val name: String,
        val type: HsListingAdPlatformTypeEnum,
        val showPromotion: Boolean = false,
    ) : PlatformChargeViewState()

    data class Discount(
        val price: String,
        val name: String,
    ) : PlatformChargeViewState()

    object Promotion : PlatformChargeViewState()

    data class Text(
        val price: String,
        val name: String,
    ) : PlatformChargeViewState()

    data class SubText(
        val name: String,
    ) : PlatformChargeViewState()

    data class AmountDue(
        val price: String,
    ) : PlatformChargeViewState()

    object None : PlatformChargeViewState()

    data class ProPlusCTA(
        val name: String,
        val text: String,
        val description: String?,
        val active: Boolean,
    ) : PlatformChargeViewState()

    data class ProPlusFeatureLineItem(
        val lineItem: GmbOrderSummaryRepository.FeatureLineItem,
    ) : PlatformChargeViewState()
}
