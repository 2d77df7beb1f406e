package com.zenribex.ads.listingads3.viewmodel

import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.ads.listingads3.views.BudgetGuidanceViewType
import com.zenribex.core.AppStartTest
import com.zenribex.programRetrofit
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Listing ads (job 66): the agent picks a listing on "Advertise listings", the campaign builder offers its platform at
 * the server's price, and Next, Complete take the campaign to checkout. While building, the budget guidance lists the
 * server's price presets for the listing, biggest first, then the estimates disclaimer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BudgetGuidanceViewModelTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    private fun viewModel(): BudgetGuidanceViewModel {
        val service = programRetrofit(server.baseUrl()).create(ListingAdsService::class.java)
        return BudgetGuidanceViewModel(PricePointsUseCase(service), TrackUserUseCase(service), Dispatchers.IO)
    }

    @Test
    fun presetsOfTheListingBiggestFirstThenTheDisclaimer() {
        server.store().add("listingads3/pricepointconfig", JsonParser.parseString(
            """{"ListingID": 7, "PricePointGroups": [], "PricePresets": [
               {"Name": "Default", "Description": "", "PricePoints": []},
               {"Name": "Most Common", "Description": "", "PricePoints": []},
               {"Name": "Top Producer", "Description": "", "PricePoints": []}]}"""
        ).asJsonObject)
        val vm = viewModel()
        vm.getPricePointConfig(7)
        waitFor { vm.pricePointGroupList.value != null }

        val rows = vm.pricePointGroupList.value!!
        assertEquals(listOf("Top Producer", "Most Common", "Default", "Top Producer"), rows.map { it.preset.name })
        assertEquals(BudgetGuidanceViewType.TextRow, rows.last().viewType)
        assertEquals(BudgetGuidanceViewType.BudgetRow, rows.first().viewType)
    }

    @Test
    @Config(application = AppStartTest.StartApplication::class)
    fun campaignBuiltForTheListingGoesToCheckout() {
        try {
            PaidProductsAgent.signIn(AppStartTest.server)
            PaidProductsAgent.listingAd(AppStartTest.server, running = false)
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
        } finally {
            endApp()
        }
    }
}
