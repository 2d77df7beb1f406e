package com.zenribex.ads.subscriptionAd.api.model

import android.os.Parcel
import com.zenribex.core.data.GsonManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

/**
 * Video ads by zip code (job 70): the server's order summary is read with the app's Gson and handed from screen to
 * screen (summary, payment, order successful) in a Parcel; its status bits tell a new order from a change to one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HsSubscriptionAdOrderSummaryTest {

    private fun read(json: String) = GsonManager.instance.fromJson(json, HsSubscriptionAdOrderSummary::class.java)

    private fun viaParcel(summary: HsSubscriptionAdOrderSummary): HsSubscriptionAdOrderSummary {
        val parcel = Parcel.obtain()
        try {
            summary.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return HsSubscriptionAdOrderSummary.CREATOR.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun serverSummarySurvivesTheTripToThePaymentScreen() {
        val summary = read(
            """{"Charges":[{"Name":"19001","Price":150.0}],"Price":150.0,"AddonsPrice":25.0,"TotalPrice":175.0,
               "AmountDue":175.0,"Text":"Monthly","CurrentStartDate":"/Date(1717200000000)/","Status":6}"""
        )
        assertEquals(175.0, summary.amountDue()!!, 0.0)
        assertEquals(Date(1717200000000L), summary.currentStartDate())
        assertFalse(summary.isExistingOrder)

        val copy = viaParcel(summary)
        assertEquals(summary, copy)
        assertNull(copy.discountedPrice())
        assertEquals("19001", copy.charges()!!.single().name)
    }

    @Test
    fun existingOrderBitAndMissingStatus() {
        assertTrue(read("""{"Status":5}""").isExistingOrder)
        assertFalse(read("""{"Status":4}""").isExistingOrder)
        // a summary without a status counts as an existing order, also after a Parcel
        assertTrue(viaParcel(read("""{"AmountDue":0.0}""")).isExistingOrder)
    }
}
