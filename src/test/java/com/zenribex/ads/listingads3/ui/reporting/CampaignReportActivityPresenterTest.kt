package com.zenribex.ads.listingads3.ui.reporting

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.data.AdSettingsUseCase
import com.zenribex.ads.listingads3.data.CampaignConfigUseCase
import com.zenribex.ads.listingads3.data.CampaignsUseCase
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.RunAdNowUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.model.runadnow.HsListingAdRunNowResult
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.core.AppStartTest
import com.zenribex.programRetrofit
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
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Listing-ad reporting (job 68): the ads dashboard's running ad opens its report, whose platform page offers to extend
 * the campaign; Add Budget lists the server's price points and takes the one chosen to checkout. A config the server
 * refuses closes the report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CampaignReportActivityPresenterTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    private class Screen : CampaignReportActivityContract.View {
        override val posData = CampaignPOSActivity.POSData.ListingId(7)
        override val promoParams: HsPromoParams? = null
        var runNow: HsListingAdRunNowResult? = null
        var closedWith: String? = null
        override fun handleRunAdNowResult(result: HsListingAdRunNowResult) { runNow = result }
        override fun showErrorMessageAndCloseActivity(errorText: String) { closedWith = errorText }
    }

    private fun presenter(): CampaignReportActivityPresenter {
        val s = programRetrofit(server.baseUrl()).create(ListingAdsService::class.java)
        return CampaignReportActivityPresenter(
            CampaignConfigUseCase(s), CampaignsUseCase(s), AdSettingsUseCase(s), PricePointsUseCase(s), RunAdNowUseCase(s), TrackUserUseCase(s)
        )
    }

    private fun seed(table: String, json: String) = server.store().add(table, JsonParser.parseString(json).asJsonObject)

    @Test
    @Config(application = AppStartTest.StartApplication::class)
    fun extendingTheRunningAdAddsBudgetAtCheckout() {
        try {
            PaidProductsAgent.signIn(AppStartTest.server)
            PaidProductsAgent.listingAd(AppStartTest.server, running = true)
            val app = ApplicationProvider.getApplicationContext<android.app.Application>()
            val dashboard = Robolectric.buildActivity(AdvertiseListingsActivity::class.java,
                AdvertiseListingsActivity.getIntent(app, utm = HsPromoParams(source = "pro-tab"), initialPage = 1)).setup().get()
            waitFor { PaidProductsAgent.showsText(dashboard, "12 River Rd") }
            PaidProductsAgent.tap(dashboard, "12 River Rd")

            val report = PaidProductsAgent.next(dashboard, CampaignReportActivity::class.java)
            waitFor { PaidProductsAgent.showsText(report, "Extend Campaign") }
            assertTrue(PaidProductsAgent.showsText(report, "40%"))
            PaidProductsAgent.tap(report, "Extend Campaign")

            val budget = PaidProductsAgent.next(report, AddBudgetActivity::class.java)
            waitFor { PaidProductsAgent.showsText(budget, "$249.00") }
            assertFalse(budget.findViewById<android.view.View>(R.id.order_summary_btn).isEnabled)
            PaidProductsAgent.tap(budget, "$249.00")
            assertEquals("14", PaidProductsAgent.shown(budget, R.id.days_value))
            PaidProductsAgent.tap(budget, "Order summary")

            val checkout = PaidProductsAgent.next(budget, OrderSummaryActivity::class.java)
            assertEquals(arrayListOf(1), checkout.intent.getIntegerArrayListExtra(OrderSummaryActivity.PRICE_POINT_IDS))
            waitFor { PaidProductsAgent.shown(checkout, R.id.platform_price) == "$249.00" }
        } finally {
            endApp()
        }
    }

    @Test
    fun configTheServerRefusesClosesTheReport() {
        seed("listingads3/config", """{"ListingId": 7, "Listing": {"Listing": {"ID": 7}}, "Status": 0, "Platforms": [], "ImageAssets": [], "Promotions": [], "ErrorCode": 4, "ErrorText": "No access"}""")
        val screen = Screen()
        val presenter = presenter()
        presenter.attachView(screen, null)
        waitFor { screen.closedWith != null }
        assertEquals("Unable to show report", screen.closedWith)
        assertFalse(presenter.campaignConfig.hasValue())
    }
}
