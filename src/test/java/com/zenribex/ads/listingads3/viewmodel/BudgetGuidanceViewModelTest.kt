package com.zenribex.ads.listingads3.viewmodel

import com.google.gson.JsonParser
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.views.BudgetGuidanceViewType
import com.zenribex.programRetrofit
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Listing ads (job 66): while building a campaign the budget guidance lists the server's price presets for the
 * listing, biggest first, then the estimates disclaimer; choosing a preset is reported to the server.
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

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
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
    fun choosingAPresetIsTrackedAndTheDisclaimerExplains() {
        server.store().add("listingads3/pricepointconfig", JsonParser.parseString(
            """{"ListingID": 7, "PricePresets": [{"Name": "Top Producer", "Description": "", "PricePoints": []}]}"""
        ).asJsonObject)
        val vm = viewModel()
        vm.getPricePointConfig(7)
        waitFor { vm.pricePointGroupList.value != null }
        val (budgetRow, textRow) = vm.pricePointGroupList.value!!

        vm.handleAdapterState(budgetRow, HsPromoParams(source = "pro-tab"))
        assertEquals(BudgetAdapterState.ClickedBudgetRow(budgetRow.preset), vm.budgetAdapterState.value)
        waitFor { server.store().table("events").isNotEmpty() }
        val event = server.store().table("events").single()
        assertEquals("23", event.get("userEventType").asString)
        assertEquals("pro-tab", event.getAsJsonObject("promo").get("PromoSource").asString)

        vm.handleAdapterState(textRow, null)
        assertEquals(
            BudgetAdapterState.ClickedTextRow("Campaign estimates are based on prior campaigns and are not guaranteed"),
            vm.budgetAdapterState.value
        )
    }
}
