package com.zenribex.ads.listingads3.viewmodel

import com.google.gson.JsonParser
import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingads3.data.PricePointsUseCase
import com.zenribex.ads.listingads3.data.TrackUserUseCase
import com.zenribex.ads.listingads3.views.BudgetGuidanceViewType
import com.zenribex.programRetrofit
import com.zenribex.user.waitFor
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Listing ads: while building a campaign the budget guidance lists the server's price presets for the
 * listing, biggest first, then the estimates disclaimer. (The job through its screens: ui.CampaignBuilderTest.)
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
    fun aListingWithoutPresetsGetsAnEmptyList() {
        server.store().add("listingads3/pricepointconfig", JsonParser.parseString(
            """{"ListingID": 7, "PricePointGroups": [], "PricePresets": []}"""
        ).asJsonObject)
        val vm = viewModel()
        vm.getPricePointConfig(7)
        waitFor { vm.pricePointGroupList.value != null }
        assertEquals(emptyList<Any>(), vm.pricePointGroupList.value)
    }
}
