/*
 * Supplies the two pages of a stepper: an animation page at position 0 and an order-summary page
 * at position 1. The stepper library calls getCount to learn how many pages exist and createStep
 * to build each one, so the two must agree.
 */
package com.zenribex.ads.gmb.ui.gmbpos

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.ui.gmbordersummary.GmbOrderSummaryFragment
import com.zenribex.ads.gmb.ui.gmbpos.animation.GmbAnimationComingFragment
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.stepstone.stepper.Step
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter

class GmbPosStepperAdapter(
    val config: HsSubscriptionProPlusConfig?,
    val utms: HsPromoParams?,
    fragmentManager: FragmentManager,
    context: Context
) : AbstractFragmentStepAdapter(
    fragmentManager,
    context
) {
    override fun createStep(position: Int): Step {
        return when (position) {
            // The config and promo params given to the adapter reach only this first page.
            0 -> GmbAnimationComingFragment.newInstance(config, utms) as Step
            // The second page gets only the promo params, plus a fixed feature list of
            // GOOGLE_PROFILE and ALL.
            1 -> GmbOrderSummaryFragment.newInstance(
                utms,
                arrayListOf(HsSubscriptionProPlusFeatureEnum.GOOGLE_PROFILE, HsSubscriptionProPlusFeatureEnum.ALL)) as Step
            else -> TODO("not supported")
        }
    }

    override fun getCount() = 2
}
