package com.zenribex.ads.listingads3.ui

import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.core.AppStartTest
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Listing ads, as a person builds a campaign: "Advertise listings" lists the agent's listing, the campaign
 * builder offers its platform at the server's price, and Next, Complete take the campaign to checkout.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class CampaignBuilderTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun campaignBuiltForTheListingGoesToCheckout() {
        PaidProductsAgent.signIn(AppStartTest.server)
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val listings = Robolectric.buildActivity(AdvertiseListingsActivity::class.java,
            AdvertiseListingsActivity.getIntent(app, utm = HsPromoParams(source = "pro-tab"), initialPage = 0)).setup().get()
        waitFor { PaidProductsAgent.showsText(listings, "12 River Rd") }
        PaidProductsAgent.tap(listings, "12 River Rd")

        val builder = PaidProductsAgent.next(listings, CampaignPOSActivity::class.java)
        waitFor { PaidProductsAgent.shown(builder, R.id.platform_price) == "$249" }
        assertEquals("Facebook", PaidProductsAgent.shown(builder, R.id.platform_name))
        PaidProductsAgent.tap(builder, "Next")
        waitFor { PaidProductsAgent.showsText(builder, "Complete") }
        PaidProductsAgent.tap(builder, "Complete")

        val checkout = PaidProductsAgent.next(builder, OrderSummaryActivity::class.java)
        assertEquals(arrayListOf(1), checkout.intent.getIntegerArrayListExtra(OrderSummaryActivity.PRICE_POINT_IDS))
        waitFor { PaidProductsAgent.shown(checkout, R.id.platform_price) == "$249.00" }
    }
}
