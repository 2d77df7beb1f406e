package com.zenribex.ads.listingads3.ui.reporting

import android.content.Intent
import android.os.Parcel
import androidx.test.core.app.ApplicationProvider
import com.zenribex.R
import com.zenribex.ads.PaidProductsAgent
import com.zenribex.ads.listingAd.ui.advertiseListing.AdvertiseListingsActivity
import com.zenribex.ads.listingads3.model.HsListingAdPlatformTypeEnum
import com.zenribex.ads.listingads3.model.campaign.analytics.HsListingAdSegmentStatusEnum
import com.zenribex.ads.listingads3.model.campaign.analytics.HsSegmentation
import com.zenribex.ads.listingads3.model.campaign.leads.HsLead
import com.zenribex.ads.listingads3.model.campaign.leads.HsLeadPhoneClick
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.ads.listingads3.ui.ordersummary.OrderSummaryActivity
import com.zenribex.core.AppStartTest
import com.zenribex.core.data.GsonManager
import com.zenribex.user.endApp
import com.zenribex.user.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Listing-ad reporting, as a person reaches it: the ads dashboard's running ad opens its report, whose
 * platform page offers to extend the campaign; Add Budget lists the server's price points and takes the one chosen
 * to checkout. The report's segmented metrics and its leads, as the server sends them, survive a parcel (a saved
 * screen state): a listing-ad segment keeps its status and platform, a phone-click lead may lack a property address.
 * A part-run ad whose payment was declined says so on its dashboard row.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class CampaignReportTest {

    @After
    fun tearDown() = endApp()

    @Test
    fun extendingTheRunningAdAddsBudgetAtCheckout() {
        val report = PaidProductsAgent.runningAdReport(AppStartTest.server)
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
    }

    @Test
    fun pausedVideoAdOpensThePaymentPageOnlyWhenTapped() {
        PaidProductsAgent.signIn(AppStartTest.server)
        // the agent's ordered video ad, paused (primary | paused), as the test's own data: no order is paid on the server
        AppStartTest.server.store().add("subscriptionads/", PaidProductsAgent.json("""{"UserID": 2001, "ID": 301, "Price": 99.0,
            "TargetAreas": [], "SaturationScore": 0, "Addons": [], "CreativeType": 0, "Clicks": 0, "Views": 0, "VideoViews": 0, "Status": 17}"""))
        AppStartTest.server.store().first("subscriptionads/config") { true }.add("OrderSummary", PaidProductsAgent.json("""{"Status": 1,
            "Charges": [], "Discounts": [], "Price": 99.0, "TotalPrice": 99.0, "AmountDue": 99.0}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dashboard = Robolectric.buildActivity(AdvertiseListingsActivity::class.java,
            AdvertiseListingsActivity.getIntent(app, utm = HsPromoParams(source = "pro-tab"), initialPage = 1)).setup().get()
        waitFor { PaidProductsAgent.showsText(dashboard, "Status: Paused") }
        assertFalse(generateSequence { shadowOf(dashboard).nextStartedActivity }.any { it.action == Intent.ACTION_VIEW })

        dashboard.findViewById<android.view.View>(R.id.payment_pending_layout).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(dashboard).nextStartedActivity?.action)
    }

    @Test
    fun partRunAdWithADeclinedPaymentSaysSoOnTheDashboard() {
        PaidProductsAgent.signIn(AppStartTest.server)
        AppStartTest.server.store().add("listingads3/", PaidProductsAgent.json("""{"ID": 7002, "UserID": 2001, "ListingID": 5100, "PercentComplete": 0.4,
            "AggregateState": "5", "Metrics": [], "Platforms": [{"PlatformType": 1, "Name": "Facebook", "Description": "Ads on Facebook and Instagram"}]}"""))
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val dashboard = Robolectric.buildActivity(AdvertiseListingsActivity::class.java,
            AdvertiseListingsActivity.getIntent(app, utm = HsPromoParams(source = "pro-tab"), initialPage = 1)).setup().get()
        waitFor { PaidProductsAgent.showsText(dashboard, "12 River Rd") }
        assertTrue(PaidProductsAgent.showsText(dashboard, "Payment Declined"))
    }

    private fun <T> throughParcel(write: (Parcel) -> Unit, read: (Parcel) -> T): T {
        val parcel = Parcel.obtain()
        try {
            write(parcel)
            parcel.setDataPosition(0)
            return read(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun segmentedMetricsKeepTheirStatusAndPlatformThroughAParcel() {
        val sent = GsonManager.instance.fromJson("""{"Name": "Platforms", "Total": 12,
            "Values": [{"Name": "Facebook", "Value": 12, "Status": "1", "PlatformType": "1"}]}""", HsSegmentation::class.java)
        val back = throughParcel({ sent.writeToParcel(it, 0) }, HsSegmentation.CREATOR::createFromParcel)
        val segment = back.values.single()
        assertEquals(12, segment.value)
        assertEquals(HsListingAdSegmentStatusEnum.DISABLED, segment.status)
        assertEquals(HsListingAdPlatformTypeEnum.Facebook, segment.platformType)
    }

    @Test
    fun phoneClickLeadWithoutAddressSurvivesAParcel() {
        val sent = GsonManager.instance.fromJson("""{"__type": "HsLeadPhoneClick:#Zenribex", "ID": 41, "PlatformType": "1",
            "Text": "Called from the ad", "CreateDate": "/Date(1700000000000)/", "UpdateDate": "/Date(1700000000000)/", "Status": 0}""",
            HsLead::class.java) as HsLeadPhoneClick
        val back = throughParcel({ sent.writeToParcel(it, 0) }, HsLeadPhoneClick.CREATOR::createFromParcel)
        assertEquals(sent, back)
        assertNull(back.propertyAddress)
    }
}
