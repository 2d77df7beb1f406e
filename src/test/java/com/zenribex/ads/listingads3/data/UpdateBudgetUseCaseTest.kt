package com.zenribex.ads.listingads3.data

import com.zenribex.ads.listingAd.api.services.ListingAdsService
import com.zenribex.ads.listingAd.api.services.UpdateBudgetRequest
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdUpdateBudgetErrorCode
import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.programRetrofit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Listing-ad checkout (job 67): placing the order sends the listing, its price points, the quoted price and the card
 * as one UpdateBudget call; the payment stand-in takes no payment, so the answer is not SUCCESS and the order summary
 * shows the payment error instead of the order-successful screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UpdateBudgetUseCaseTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    @Test
    fun orderIsNotTakenWithoutPayment() {
        val service = programRetrofit(server.baseUrl()).create(ListingAdsService::class.java)
        val result = UpdateBudgetUseCase(service).updateBudget(
            UpdateBudgetRequest(7, listOf(101, 102), 249.0, subscribe = true, payment = HsPaymentParams(cardId = "card_1"))
        ).blockingGet()
        assertNotEquals(HsListingAdUpdateBudgetErrorCode.SUCCESS, result.errorCode)
        val order = server.store().table("listingads3/budget").single()
        assertEquals(listOf(101, 102), order.getAsJsonArray("PricePointIDs").map { it.asInt })
        assertEquals(249.0, order.get("QuotedPrice").asDouble, 0.0)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)
    }
}
