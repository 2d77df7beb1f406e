package com.zenribex.concierge

import com.zenribex.ads.listingads3.model.ordersummary.HsPaymentParams
import com.zenribex.concierge.models.HsSubscriptionConciergePointOfSaleTypeEnum
import com.zenribex.concierge.models.KeyValuePair
import com.zenribex.concierge.models.OrderSummary
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.Row
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.State
import com.zenribex.concierge.pos.ConciergeOrderSummaryViewModel.Text
import com.zenribex.concierge.tracking.ConciergePosPromoSource
import com.zenribex.core.api.model.HsLegalTerms
import com.zenribex.core.data.GsonManager
import com.zenribex.network.core.ApiResult
import com.zenribex.network.core.HsThrowable
import com.zenribex.network.core.RepoHelper
import com.zenribex.programRetrofit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Concierge buy (job 73): placing the order sends the price point, the card and where the shopper came from; the
 * payment stand-in takes no payment, so the order comes back refused (new order and budget upgrade alike).
 * The order summary lists a special offer's headline and the amount due after its discount.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ConciergeCheckoutTest {

    private val server = StubServer.start()

    @After
    fun tearDown() = server.stop()

    private fun repository(): SubscriptionConciergeRepository {
        val service = programRetrofit(server.baseUrl()).create(SubscriptionConciergeService::class.java)
        return SubscriptionConciergeRepository(RuntimeEnvironment.getApplication(), service, Dispatchers.IO, RepoHelper(Dispatchers.IO))
    }

    @Test
    fun orderIsNotTakenWithoutPayment() = runBlocking {
        val repo = repository()
        val created = repo.create(42, HsPaymentParams(cardId = "card_1"), ConciergePosPromoSource.ProTab)
        assertTrue(created.toString(), created is ApiResult.Error)
        assertEquals(5, ((created as ApiResult.Error).throwable as HsThrowable).errorCode) // payment failed
        val order = server.store().table("subscriptionconcierge/").single()
        assertEquals(42, order.get("PricePointId").asInt)
        assertEquals("card_1", order.getAsJsonObject("Payment").get("CardID").asString)
        assertEquals("pro-tab", order.getAsJsonObject("Promo").get("PromoSource").asString)
        assertEquals("androidapp", order.getAsJsonObject("Promo").get("PromoMedium").asString)
        assertEquals("Unpaid", order.get("PaymentStatus").asString)

        val upgraded = repo.updateBudget(43, 299.0, HsPaymentParams(cardId = "card_1"), ConciergePosPromoSource.ProTab,
            HsSubscriptionConciergePointOfSaleTypeEnum.values().first())
        assertTrue(upgraded is ApiResult.Error)
    }

    @Test
    fun specialOfferRowsShowHeadlineAndDiscountedAmountDue() {
        val summary = OrderSummary(
            price = 900.0, pricePointId = 42, paymentInterval = 3, amountDue = 900.0,
            lineItems = listOf(KeyValuePair("Ads", "Included")), discountItems = listOf(KeyValuePair("Promo", "-$100.00")),
            monthlyPrice = 400.0, monthlyPriceAfterDiscount = 300.0, credit = 0.0, offerHeadline = "3 months special",
            prorationText = null, legalTerms = GsonManager.instance.fromJson("{}", HsLegalTerms::class.java)
        )
        val rows = State.Content(summary).getRows()
        val texts = rows.filterIsInstance<Row.TextRow>().map { (it.startText as? Text.LiteralText)?.text?.toString() }
        assertEquals(listOf(null, "Ads", "3 months special", "Promo", null), texts)
        val due = rows.last() as Row.TextRow
        assertEquals(arrayOf<Any>(3, "$300.00").toList(), (due.startText as Text.ArgResourceText).textArgs.toList())

        val plain = State.Content(summary.copy(paymentInterval = 1, discountItems = null)).getRows()
        assertEquals(4, plain.size)
        assertTrue((plain.last() as Row.TextRow).startText is Text.FormattingResourceText)
    }
}
