package com.zenribex.ads.listingads3.ui.reporting

import com.google.gson.JsonParser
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
import com.zenribex.programRetrofit
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Listing-ad reporting: a config the server refuses closes the report; a run-ad-now request that can't reach the server
 * is answered as failed. (The job through its screens:
 * CampaignReportTest.)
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
    fun configTheServerRefusesClosesTheReport() {
        seed("listingads3/config", """{"ListingId": 7, "Listing": {"Listing": {"ID": 7}}, "Status": 0, "Platforms": [], "ImageAssets": [], "Promotions": [], "ErrorCode": 4, "ErrorText": "No access"}""")
        val screen = Screen()
        val presenter = presenter()
        presenter.attachView(screen, null)
        waitFor { screen.closedWith != null }
        assertEquals("Unable to show report", screen.closedWith)
        assertFalse(presenter.campaignConfig.hasValue())
    }

    @Test
    fun configThatCannotBeReachedClosesTheReport() {
        val screen = Screen()
        val presenter = presenter()
        server.stop()
        presenter.attachView(screen, null)
        waitFor { screen.closedWith != null }
        assertEquals("Unable to show report", screen.closedWith)
    }

    @Test
    fun runAdNowThatCannotBeReachedIsAnsweredAsFailed() {
        seed("listingads3/config", """{"ListingId": 7, "Listing": {"Listing": {"ID": 7}}, "Status": 0, "Platforms": [], "ImageAssets": [], "Promotions": [], "ErrorCode": 0, "ErrorText": ""}""")
        val screen = Screen()
        val presenter = presenter()
        presenter.attachView(screen, null)
        waitFor { presenter.campaignConfig.hasValue() }
        server.stop()
        presenter.runAdNow(null)
        waitFor { screen.runNow != null }
        assertEquals("Unable to run ad now", screen.runNow!!.errorText)
        assertFalse(screen.runNow!!.isSuccess)
    }
}
