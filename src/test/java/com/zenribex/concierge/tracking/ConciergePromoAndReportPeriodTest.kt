package com.zenribex.concierge.tracking

import android.net.Uri
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.concierge.reports.leadqualification.model.TimePeriod
import com.zenribex.core.data.GsonManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Concierge buy (job 73) sends where the shopper came from as promo parameters with each order call; the lead
 * qualification report (job 74) opens on the period its deep link names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConciergePromoAndReportPeriodTest {

    @Test
    fun orderPromoCarriesSourceAndMedium() {
        val params = ConciergePosPromoSource.ProTab.getPromoParams("androidapp")
        assertEquals(HsPromoParams(source = "pro-tab", medium = "androidapp"), params)
        val json = GsonManager.instance.toJsonTree(params).asJsonObject
        assertEquals("pro-tab", json.get("PromoSource").asString)
        assertEquals("androidapp", json.get("PromoMedium").asString)
    }

    @Test
    fun utmSourceKeepsItsCampaignAndTakesTheMedium() {
        val utm = ConciergePosPromoSource.UtmSource(HsPromoParams(campaign = "spring", source = "email", medium = "web"))
        val parameters = utm.getPromoParameters("androidapp")
        assertEquals("spring", parameters.campaign)
        assertEquals("email", parameters.source)
        assertEquals("androidapp", parameters.medium)
    }

    @Test
    fun reportPeriodFromDeepLink() {
        assertEquals(TimePeriod.YearToDate, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report?t=ytd")))
        assertEquals(TimePeriod.LastMonth, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report?t=14")))
        assertEquals(TimePeriod.LastMonth, TimePeriod.fromUri(Uri.parse("zenribex://pro/concierge/report")))
        assertEquals(TimePeriod.AllTime, GsonManager.instance.fromJson("\"255\"", TimePeriod::class.java))
    }
}
