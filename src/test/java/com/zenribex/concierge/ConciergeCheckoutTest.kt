package com.zenribex.concierge

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.gmb.api.ConfirmUrlState
import com.zenribex.common.ordersuccess.OrderSuccessfulViewModel
import com.zenribex.concierge.models.KeyValuePair
import com.zenribex.concierge.models.OrderSummary
import com.zenribex.concierge.pos.ConciergeOrderSuccessfulActivity
import com.zenribex.concierge.pos.ConciergeOrderSummaryActivity
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.Row
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.State
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.Text
import com.zenribex.concierge.pos.ConciergePOSActivity
import com.zenribex.concierge.pos.ConciergePOSAdapter
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.core.AppStartTest
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.core.data.GsonManager
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Concierge buy, as the agents tab starts it: the specials page shows the agent's offer, "Get started" opens
 * the order summary, and "Place order" sends the price point, the card on file and where the agent came from; the
 * payment stand-in takes no payment, so the order stays unpaid and the page says so.
 * The order summary lists a special offer's headline and the amount due after its discount.
 * After the order, a Google Maps address is taken as the business's location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ConciergeCheckoutTest {

    private val server get() = AppStartTest.server

    @After
    fun tearDown() = endApp()

    @Test
    fun specialsToOrderSummaryEndsUnpaid() {
        PaidProductsAgent.signIn(server)
        val config = server.store().first("subscriptionconcierge/config") { true }.deepCopy()
        config.addProperty("UserID", PaidProductsAgent.ID)
        config.add("OrderOptions", PaidProductsAgent.json("""{"a": [{"ID": 42, "ConciergePriceGroup": 1, "Status": 1,
            "OriginalPrice": 400.0, "FinalPrice": 300.0, "PaymentInterval": 3, "OfferHeadline": "3 months special",
            "OfferSummary": "Save ${'$'}100 a month", "OfferDescription": "Ads run for you", "QualifiedLeads": 12.0, "TotalLeads": 30.0}]}""").get("a"))
        config.getAsJsonObject("SubscriptionConciergeSalesMessage").apply {
            add("EstimatedLeadsFaq", PaidProductsAgent.json("""{"Header": "Estimated monthly outcomes", "Feature": 0,
                "FAQs": [{"Name": "How many leads?", "Value": "About 30 a month."}]}"""))
            add("Features", PaidProductsAgent.json("""{"a": ["Ads on Google and Facebook", "A landing page", "Leads qualified for you"]}""").get("a"))
        }
        server.store().add("subscriptionconcierge/config", config)
        server.store().add("subscriptionconcierge/ordersummary", PaidProductsAgent.json("""{"PricePointID": 42, "Price": 900.0,
            "MonthlyPrice": 400.0, "PaymentInterval": 3, "MonthlyPriceAfterDiscount": 300.0, "Credit": 0.0, "AmountDue": 900.0,
            "OfferHeadline": "3 months special", "LineItems": [{"Key": "Managed ads", "Value": "Included"}],
            "LegalTerms": {"Summary": "By placing this order you accept the terms.", "Status": 0}}"""))

        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val pos = Robolectric.buildActivity(ConciergePOSActivity::class.java,
            ConciergePOSActivity.getIntent(app, ConciergePosPromoSource.ProTab, ConciergePOSAdapter.ConciergePOSItem.SPECIALS)).setup().get()
        waitFor { PaidProductsAgent.shown(pos, R.id.call_to_action_button) == "Get started" }
        assertEquals("3 months special", PaidProductsAgent.shown(pos, R.id.offer_headline))
        pos.findViewById<View>(R.id.call_to_action_button).performClick()
        val next = shadowOf(pos).nextStartedActivity
        assertEquals(ConciergeOrderSummaryActivity::class.java.name, next.component?.className)

        val summary = Robolectric.buildActivity(ConciergeOrderSummaryActivity::class.java, next).setup().get()
        waitFor { PaidProductsAgent.shown(summary, R.id.place_order) != null && PaidProductsAgent.shown(summary, R.id.last4) == "4242" }
        summary.findViewById<View>(R.id.place_order).performClick()
        waitFor { PaidProductsAgent.shown(summary, R.id.generic_error_text) != null }
        assertEquals("Something went wrong. Please try again.", PaidProductsAgent.shown(summary, R.id.generic_error_text))
        val order = server.store().table("subscriptionconcierge/").single()
        assertEquals(42, order.get("PricePointId").asInt)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("pro-tab", order.getAsJsonObject("Promo").get("PromoSource").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }

    @Test
    fun specialOfferRowsShowHeadlineAndDiscountedAmountDue() {
        val summary = OrderSummary(
            price = 900.0, pricePointId = 42, paymentInterval = 3, amountDue = 900.0,
            lineItems = listOf(KeyValuePair("Ads", "Included")), discountItems = listOf(KeyValuePair("Promo", "-$100.00")),
            monthlyPrice = 400.0, monthlyPriceAfterDiscount = 300.0, credit = 0.0, offerHeadline = "3 months special",
            prorationText = null, legalTerms = GsonManager.instance.fromJson("{}", HsLegalTerms::class.java)
        )
        val rows = State.Content(summary).getRows()
        val texts = rows.filterIsInstance<Row.TextRow>().map { (it.startText as? Text.LiteralText)?.text?.toString() }
        assertEquals(listOf(null, "Ads", "3 months special", "Promo", null), texts)
        val due = rows.last() as Row.TextRow
        assertEquals(arrayOf<Any>(3, "$300.00").toList(), (due.startText as Text.ArgResourceText).textArgs.toList())

        val plain = State.Content(summary.copy(paymentInterval = 1, discountItems = null)).getRows()
        assertEquals(4, plain.size)
        assertTrue((plain.last() as Row.TextRow).startText is Text.FormattingResourceText)
    }

    @Test
    fun googleMapsAddressIsTakenAsTheLocation() {
        PaidProductsAgent.signIn(server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val done = Robolectric.buildActivity(ConciergeOrderSuccessfulActivity::class.java,
            ConciergeOrderSuccessfulActivity.getIntent(app, 42, "https://example.com/survey")).setup().get()
        val viewModel = ViewModelProvider(done, done.factory)[OrderSuccessfulViewModel::class.java]
        assertEquals(ConfirmUrlState.VALID, viewModel.getStatus("https://www.google.com/maps/place/12+River+Rd"))
    }
}
