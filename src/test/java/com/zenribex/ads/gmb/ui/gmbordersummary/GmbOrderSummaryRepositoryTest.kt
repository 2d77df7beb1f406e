package com.zenribex.ads.gmb.ui.gmbordersummary

import com.zenribex.ads.gmb.api.SubscriptionProPlusCreateRequest
import com.zenribex.ads.gmb.api.SubscriptionProPlusService
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusBillingInterval
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusFeatureEnum
import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderSummaryLineItem
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ordersummary.PlatformChargeViewState
import com.zenribex.programRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Pro Plus buy (job 71): the order goes to the server with the chosen option, quoted price, card and promo; the
 * payment stand-in takes no payment, so the answer is no successful subscription. The order summary shows each line's
 * price per interval, free lines as "Included", discounts negative and feature sub-items as features.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GmbOrderSummaryRepositoryTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    private fun repository() = GmbOrderSummaryRepository(
        programRetrofit(server.baseUrl()).create(SubscriptionProPlusService::class.java)
    )

    @Test
    fun orderIsNotTakenWithoutPayment() {
        val result = repository().create(
            SubscriptionProPlusCreateRequest(9, 49.0, HsPaymentParams(cardId = "card_1"), HsPromoParams(source = "heatmap"))
        ).blockingGet()
        assertFalse(result.isSuccess)
        val order = server.store().table("subscriptionproplus/").single()
        assertEquals(9, order.get("OptionID").asInt)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("heatmap", order.getAsJsonObject("Promo").get("PromoSource").asString)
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
