package com.zenribex.ads.listingAd.ui.ordersuccessful

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.core.AppStartTest
import com.zenribex.core.data.GsonManager
import com.zenribex.snap.api.model.HsPropertyAddressItem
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
import org.robolectric.shadows.ShadowDialog

/**
 * Listing-ad checkout: the campaign builder hands the listing and its price points to the checkout, which
 * shows the server's order summary (its line items read by their kind) and places the order with the card on file;
 * the payment stand-in takes no payment, so the server's refusal is shown and the order-successful screen doesn't open.
 * That screen's words depend on whether it was a new order or an update, and on what was charged.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class ListingAdCheckoutTest {

    private val server get() = AppStartTest.server

    @After
    fun tearDown() = endApp()

    private class Screen : OrderSuccessfulContract.View {
        var title = ""
        var campaign = ""
        override fun setOrderSuccessfulText(text: String) { title = text }
        override fun setCampaignText(text: String) { campaign = text }
    }

    @Test
    fun checkoutShowsTheSummaryAndEndsWithTheServersRefusal() {
        PaidProductsAgent.signIn(server)
        val listing = GsonManager.instance.fromJson(server.store().byId("propertyaddresses", "ID", 100), HsPropertyAddressItem::class.java)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val checkout = Robolectric.buildActivity(OrderSummaryActivity::class.java,
            OrderSummaryActivity.getIntent(app, listing, arrayListOf(1), arrayListOf())).setup().get()
        waitFor { PaidProductsAgent.shown(checkout, R.id.platform_price) == "$249.00" && PaidProductsAgent.shown(checkout, R.id.last4) == "4242" }
        assertEquals("Facebook", PaidProductsAgent.shown(checkout, R.id.platform_name))
        assertEquals("$249.00", PaidProductsAgent.shown(checkout, R.id.subscription_price))

        PaidProductsAgent.tap(checkout, "Place order")
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        val message = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Payment failed, please try again", message.findViewById<TextView>(android.R.id.message)?.text.toString())
        assertNull(shadowOf(checkout).nextStartedActivity)
        val order = server.store().table("listingads3/budget").single()
        assertEquals(5100L, order.get("ListingID").asLong)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }

    @Test
    fun newPaidOrderPromisesAConfirmationEmail() {
        val screen = Screen()
        OrderSuccessfulPresenter().attachView(screen, false, 249.0)
        assertEquals("Order Successful", screen.title)
        assertEquals("Your listing ad order has been placed. An order confirmation email will be sent to you.", screen.campaign)
    }

    @Test
    fun updateWithNothingDueSaysUpdatedOnly() {
        val screen = Screen()
        OrderSuccessfulPresenter().attachView(screen, true, 0.0)
        assertEquals("Update Successful", screen.title)
        assertEquals("Your listing ad campaign has been updated.", screen.campaign)
    }
}
