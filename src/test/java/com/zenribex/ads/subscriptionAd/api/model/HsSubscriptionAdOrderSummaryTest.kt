package com.zenribex.ads.subscriptionAd.api.model

import android.content.Intent
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.subscriptionAd.activity.MainHubActivity
import com.zenribex.ads.subscriptionAd.activity.PaymentActivity
import com.zenribex.ads.subscriptionAd.activity.SubscriptionAdsHubActivity
import com.zenribex.ads.subscriptionAd.report.views.campaignStatus
import com.zenribex.core.AppStartTest
import com.zenribex.core.data.GsonManager
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Video ads by zip code, as the agents tab's row starts the hub for an agent with no video-ad order yet: the
 * four setup pages (design, landing page, info, campaign), then the payment page with the server's order summary;
 * "Place Order" with the terms accepted sends the ad and the card on file, the payment stand-in takes no payment, so
 * the server's refusal is shown and the order stays unpaid.
 * The summary's status bits tell a new order from a change to one (the hub's branch); the ad's own status bits
 * give the report's campaign status.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class HsSubscriptionAdOrderSummaryTest {

    private val server get() = AppStartTest.server

    @After
    fun tearDown() = endApp()

    private fun read(json: String) = GsonManager.instance.fromJson(json, HsSubscriptionAdOrderSummary::class.java)

    @Test
    fun setupToPaymentEndsUnpaid() {
        PaidProductsAgent.signIn(server)
        // the agent's draft ad, the offer's designs and landing page, and the order summary the server quotes
        server.store().add("subscriptionads/", PaidProductsAgent.json("""{"UserID": 2001, "ID": 301, "Price": 99.0, "TargetAreas": [],
            "SaturationScore": 0, "Addons": [], "CreativeType": 1, "CreativeTemplate": {"ID": 1, "TemplateType": 1, "DesignType": 1},
            "AdHeadline": "Alex Agent", "AdDescription": "Homes in Springfield", "Clicks": 0, "Views": 0, "VideoViews": 0, "Status": 4}"""))
        server.store().first("subscriptionads/config") { true }.apply {
            add("CreativeTemplates", PaidProductsAgent.json("""{"a": [{"ID": 1, "TemplateType": 1, "DesignType": 1, "Name": "Just listed",
                "Description": "Your listings in a short video", "MinListingCount": 0, "DefaultAdTextFormat": "Homes by {0}",
                "ExampleSlideshow": {"ID": 11, "Status": 1, "Frames": [{"ID": 1, "Duration": 2000, "TransitionDuration": 300, "Status": 0}]}}]}""").get("a"))
            add("LeadPageTemplates", PaidProductsAgent.json("""{"a": [{"ID": 1, "DestinationType": 1, "Name": "Home value",
                "Description": "Sellers ask what their home is worth", "URL": "https://alex.example/value", "Status": 0}]}""").get("a"))
        }
        server.store().add("subscriptionads/ordersummary", PaidProductsAgent.json("""{"UserID": 2001, "Charges": [], "Discounts": [],
            "TotalPrice": 99.0, "AmountDue": 99.0, "Text": "Billed monthly", "Status": 0}"""))

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val hub = Robolectric.buildActivity(SubscriptionAdsHubActivity::class.java, Intent(app, SubscriptionAdsHubActivity::class.java)
            .putExtra(MainHubActivity.UTMS_KEY, HsUtm(promoSource = "pro-tab"))).setup().get()
        for (page in listOf("Pick Your Landing Page", "Your Info", "Your Campaign")) {
            waitFor { PaidProductsAgent.shown(hub, R.id.stepperLayout) != null }
            PaidProductsAgent.tap(hub, "Next")
            waitFor { hub.supportActionBar?.title == page }
        }
        PaidProductsAgent.tap(hub, "Apply")
        var next: Intent? = null
        waitFor { shadowOf(hub).nextStartedActivity?.takeIf { it.component?.className == PaymentActivity::class.java.name }?.also { next = it } != null }

        val payment = Robolectric.buildActivity(PaymentActivity::class.java, next!!).setup().get()
        waitFor { PaidProductsAgent.shown(payment, R.id.termsDescription) != null }
        payment.findViewById<CheckBox>(R.id.termsAndConditionsCheck).performClick()
        waitFor { payment.findViewById<android.view.View>(R.id.placeOrder).isEnabled }
        PaidProductsAgent.tap(payment, "Place Order")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Payment is not authorized, please verify your payment information", ShadowToast.getTextOfLatestToast())
        val order = server.store().table("subscriptionads/").single { it.has("PaymentStatus") }
        assertEquals(301, order.get("SubscriptionAdID").asInt)
        assertEquals("card_1", order.get("CardID").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }

    @Test
    fun anOrderThatCannotBeSentIsToldToThePerson() {
        PaidProductsAgent.signIn(server)
        // the hub loads the agent's ad, then the payment page takes the order with the card on file
        val hub = Robolectric.buildActivity(SubscriptionAdsHubActivity::class.java).setup().get()
        waitFor { PaidProductsAgent.shown(hub, R.id.stepperLayout) != null }
        val payment = Robolectric.buildActivity(PaymentActivity::class.java).setup().get()
        waitFor { PaidProductsAgent.shown(payment, R.id.termsDescription) != null }
        payment.findViewById<CheckBox>(R.id.termsAndConditionsCheck).performClick()
        waitFor { payment.findViewById<android.view.View>(R.id.placeOrder).isEnabled }
        server.stop()
        PaidProductsAgent.tap(payment, "Place Order")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Unable to place order", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun existingOrderBitAndMissingStatus() {
        assertTrue(read("""{"Status":5}""").isExistingOrder)
        assertFalse(read("""{"Status":4}""").isExistingOrder)
        // a summary without a status counts as an existing order
        assertTrue(read("""{"AmountDue":0.0}""").isExistingOrder)
    }

    @Test
    fun cancelledAdReportsItsCampaignAsCancelled() {
        // the agent's video ad as the server sends it, primary | cancelled
        val ad = GsonManager.instance.fromJson("""{"UserID": 2001, "ID": 301, "Price": 99.0, "TargetAreas": [], "SaturationScore": 0,
            "Addons": [], "CreativeType": 0, "Clicks": 0, "Views": 0, "VideoViews": 0, "Status": 9}""", HsSubscriptionAd::class.java)
        val status = TextView(ApplicationProvider.getApplicationContext())
        status.campaignStatus(ad)
        assertEquals("Campaign Status: Cancelled", status.text.toString())
    }
}
