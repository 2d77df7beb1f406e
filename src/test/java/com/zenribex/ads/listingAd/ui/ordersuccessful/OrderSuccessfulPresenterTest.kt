package com.zenribex.ads.listingAd.ui.ordersuccessful

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Listing-ad checkout (job 67) ends on this screen: its words depend on whether it was a new order or an update, and on what was charged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OrderSuccessfulPresenterTest {

    private class Screen : OrderSuccessfulContract.View {
        var title = ""
        var campaign = ""
        override fun setOrderSuccessfulText(text: String) { title = text }
        override fun setCampaignText(text: String) { campaign = text }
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
