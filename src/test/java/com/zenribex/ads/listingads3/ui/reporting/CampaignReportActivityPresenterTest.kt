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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StubServer

/**
 * Listing-ad reporting (job 68): the report screen loads the listing's ad config and campaigns from the server and
 * can run the ad now; a config the server refuses closes the report.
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

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun reportShowsTheCampaignAndRunsTheAdNow() {
        seed("listingads3/config", """{"ListingId": 7, "Listing": {"Listing": {"ID": 7}}, "Status": 0, "Platforms": [], "ImageAssets": [], "Promotions": [], "ErrorCode": 0}""")
        seed("listingads3/campaign", """{"ListingID": 7, "TotalPercentComplete": 40.0, "Campaigns": []}""")
        val screen = Screen()
        val presenter = presenter()
        presenter.attachView(screen, null)
        waitFor { presenter.campaignSubject.value != null }
        assertEquals(7L, presenter.campaignConfig.value!!.listing.listingID)
        assertEquals(40f, presenter.campaignSubject.value!!.totalPercentComplete!!, 0f)
        assertNull(screen.closedWith)

        presenter.runAdNow(HsPromoParams(source = "report"))
        waitFor { screen.runNow != null }
        val run = server.store().table("listingads3/adnow").single()
        assertEquals(7L, run.get("ListingID").asLong)
        assertEquals("report", run.getAsJsonObject("Promo").get("PromoSource").asString)
        presenter.detachView()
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
