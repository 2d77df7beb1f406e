package com.zenribex.ads.gmb.ui.gmbordersummary

import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusBillingInterval
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusConfig
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderSummaryLineItem
import com.zenribex.ads.gmb.ui.gmbpos.GmbPosActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeViewState
import com.zenribex.core.AppStartTest
import com.zenribex.core.data.GsonManager
import com.zenribex.programRetrofit
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Pro Plus buy, as the agents tab's "request reviews" row starts it for an agent without Pro Plus: the
 * checkout step shows the option's price, and "Place order" sends the option, quoted price, card on file and promo;
 * the payment stand-in takes no payment, so the server's refusal is shown and no subscription starts.
 * The order summary shows each line's price per interval, free lines as "Included", discounts negative and feature
 * sub-items as features.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class GmbOrderSummaryRepositoryTest {

    private val server get() = AppStartTest.server

    @After
    fun tearDown() = endApp()

    private fun repository() = GmbOrderSummaryRepository(
        programRetrofit(server.baseUrl()).create(SubscriptionProPlusService::class.java)
    )

    @Test
    fun checkoutEndsWithTheServersRefusal() {
        PaidProductsAgent.signIn(server)
        val config = GsonManager.instance.fromJson(server.store().first("subscriptionproplus/config") { true }, HsSubscriptionProPlusConfig::class.java)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pos = Robolectric.buildActivity(GmbPosActivity::class.java, GmbPosActivity.getIntent(app, config,
            HsPromoParams(medium = "androidapp", source = "review requests", term = "gmb"))).setup().get()
        waitFor { PaidProductsAgent.shown(pos, R.id.stepper_layout) != null }
        PaidProductsAgent.tap(pos, "Next")
        waitFor { PaidProductsAgent.shown(pos, R.id.last4) == "4242" && PaidProductsAgent.shown(pos, R.id.platform_price) == "$588.00" }
        PaidProductsAgent.tap(pos, "Place order")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment failed, please try again", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(pos).nextStartedActivity)
        val order = server.store().table("subscriptionproplus/").single()
        assertEquals(1, order.get("OptionID").asInt)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("review requests", order.getAsJsonObject("Promo").get("PromoSource").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }

    @Test
    fun summaryLinesShowPriceIncludedDiscountAndFeature() {
        fun line(name: String, price: Double?, type: String? = null, feature: Int? = null) =
            HsSubscriptionProPlusOrderSummaryLineItem(name, "about $name", feature, HsSubscriptionProPlusBillingInterval.Monthly, price, 1, type)
        val rows = repository().buildItemRowData(listOf(
            line("Pro Plus", 49.0),
            line("Setup", 0.0),
            line("Welcome", -10.0, "HSSubscriptionProPlusOrderSummaryDiscountLineItem"),
            line("Who viewed", null, "HSSubscriptionProPlusOrderSummaryLineSubItem", HsSubscriptionProPlusFeatureEnum.WHO_VIEWED.type)
        ))
        assertEquals(listOf(
            PlatformChargeViewState.Text("$49.00/month", "Pro Plus"),
            PlatformChargeViewState.Text("Included", "Setup"),
            PlatformChargeViewState.Discount("-$10.00/month", "Welcome"),
            PlatformChargeViewState.ProPlusFeatureLineItem(
                GmbOrderSummaryRepository.FeatureLineItem("Who viewed", "about Who viewed", HsSubscriptionProPlusFeatureEnum.WHO_VIEWED, 0)
            )
        ), rows)
    }
}
