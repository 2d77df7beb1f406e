package com.zenribex.agent

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.squareup.otto.Subscribe
import com.zenribex.R
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.adapter.ActiveAgentsController
import com.zenribex.agent.analyzesides.SidesAnalysisDetailFragment
import com.zenribex.agent.analyzesides.SidesAnalysisVisible
import com.zenribex.agent.analyzesides.SidesRole
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity
import com.zenribex.agent.calculator.netsheet.NetSheetCalculatorActivity
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity
import com.zenribex.agent.event.FavoriteAgentsAvailableEvent
import com.zenribex.agent.view.AgentThermometer
import com.zenribex.common.cle.ViewState
import com.zenribex.core.AppStartTest
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.data.GsonManager
import com.zenribex.profile.dealflow.models.DealFlowTransactionType
import com.zenribex.snap.api.model.HsTransactionTypeEnum
import com.zenribex.user.api.model.HsAgentActivityPercentage
import com.zenribex.user.api.model.HsUserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Agent tools in the program's own graph (the Hilt app against the server stand-in): the agent directory,
 * the sides analysis and the seller net sheet, and the mortgage calculator's start from a listing. The pro
 * subscription paywall is SubscriptionPaywallTest.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class AgentDirectoryAndToolsTest {

    private val app get() = ApplicationProvider.getApplicationContext<ZenriBexApplication>()
    private val server get() = AppStartTest.server

    /** What the program injects into an agent screen. */
    private val screen = ListingsActivity()

    @Before
    fun setUp() = app.component.inject(screen)

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    private fun agent(id: Long): HsUserDetails = GsonManager.instance.fromJson(
        server.store().first("users") { it["UserID"].asLong == id }, HsUserDetails::class.java
    )

    /** Catches what the program posts on its bus. */
    class Seen {
        var favorites: FavoriteAgentsAvailableEvent? = null
        @Subscribe fun on(e: FavoriteAgentsAvailableEvent) { favorites = e }
    }

    private fun seen() = Seen().also { screen.bus.register(it) }

    @Test
    fun directoryFindsAgentsAndPagesTheFavorites() {
        assertEquals(listOf("Pat Paid"), screen.apiFacade.agentsSearch("pat", null).blockingFirst().map { it.fullName })

        // the server's favourite agents of this caller (a guest here: rows that name no owner)
        for (id in listOf(2001L, 3001L)) server.store().add("agents/favorite",
            server.store().first("users") { it["UserID"].asLong == id }.deepCopy().apply { remove("UserID") })
        val seen = seen()
        screen.apiFacade.agentsListFavorites(0)
        val first = await { seen.favorites }.result
        assertEquals(listOf("Alex Agent", "Blair Broker"), first.list.map { it.fullName })
        assertFalse(first.hasMore()) // fewer than a page of 30
        // the next page asks past the shown ones and keeps them in front
        seen.favorites = null
        screen.apiFacade.agentsListFavorites(first, false, 0)
        assertEquals(listOf("Alex Agent", "Blair Broker"), await { seen.favorites }.result.list.map { it.fullName })
    }

    @Test
    fun activeAgentsListTakesTheResultOfARefresh() {
        // Riverside Realty's (501) agents with closed deals, by last name; a refresh empties the list and asks again
        val agents = ActiveAgentsController(app, screen.bus, screen.apiFacade, screen.userManager, 501, null)
        await { agents.model }
        agents.refreshData()
        assertEquals(listOf("Alex Agent", "Blair Broker", "Pat Paid"), await { agents.model }.list.map { it.fullName })
    }

    @Test
    fun agentActivityBarRedrawsWhenItsPercentagesAreSet() {
        val bar = AgentThermometer(app)
        shadowOf(bar).clearWasInvalidated()
        bar.setPercentages(listOf(GsonManager.instance.fromJson("""{"Role":1,"Percentage":0.6}""", HsAgentActivityPercentage::class.java)))
        assertTrue(shadowOf(bar).wasInvalidated())
    }

    @Test
    fun sidesAnalysisShowsTheAgentsActivityPerStatus() {
        // the use case asks for every status (0): a row per status of Alex's listing sides, 12 River Rd for sale
        val fragment = SidesAnalysisDetailFragment()
        app.component.inject(fragment)
        fun analysis() = fragment.factory.apply { role = SidesRole.LISTING; userDelegate = agent(2001).delegate() }
            .create(com.zenribex.agent.analyzesides.SidesAnalysisViewModel::class.java)
        val first = analysis()
        val computed = await { (first.activity.value as? ViewState.Content)?.content } as SidesAnalysisVisible
        assertEquals(listOf("1", "0", "0", "0"), computed.activity.map { it.count })

        // a summary kept for the agent: no rentals, so the sales tab
        server.store().add("agents/listingactivity", JsonParser.parseString(
            """{"Sales":{"Activities":[
                 {"SListingStatus":1,"Count":3,"DaysAverage":21,"PriceAverage":400000,"PercentChange":{"AsDecimal":0.05,"IsPositive":true,"AsString":"5.0%"}},
                 {"SListingStatus":4,"Count":1,"DaysAverage":40,"PriceAverage":310000,"PercentChange":{"AsDecimal":0.0,"IsPositive":false,"AsString":"0.0%"}}]},
               "Rentals":null}"""
        ).asJsonObject)
        val vm = analysis()
        val state = await { (vm.activity.value as? ViewState.Content)?.content } as SidesAnalysisVisible
        assertEquals(DealFlowTransactionType.SALES, state.currentTab) // no rentals: the sales tab
        assertEquals(listOf("3", "1"), state.activity.map { it.count })
        val listings = await { (vm.listings.value as? ViewState.Content)?.content }
        assertEquals(listOf("12 River Rd", "7 Summit Ave"), listings.items.map { it.delegate().fullStreetAddress }) // 5 Oak Ct closed before the 730 days asked
        // a tab button switches to the rentals, which show empty rows when there are none
        vm.onButtonSelected(R.id.rentals_button)
        assertEquals(listOf("0", "0", "0", "0"), ((vm.activity.value as ViewState.Content).content as SidesAnalysisVisible).activity.map { it.count })
    }

    @Test
    fun netSheetSharesThePriceAndReportsItsUse() {
        val activity = Robolectric.buildActivity(
            NetSheetCalculatorActivity::class.java, NetSheetCalculatorActivity.getIntent(app, HsPromoParams("androidapp"))
        ).setup().get()
        val state = activity.viewModel.state.value!!
        assertEquals(250_000L, state.salesPriceState.salesPrice) // no listing: the default price
        // the person types a price on the number keyboard: the letters never reach the field
        val price = activity.findViewById<EditText>(R.id.sales_price)
        price.requestFocus()
        price.selectAll()
        price.onCreateInputConnection(EditorInfo())!!.apply {
            commitText("4a0b0000", 1)
            performEditorAction(EditorInfo.IME_ACTION_DONE)
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("400,000", price.text.toString())
        assertEquals(400_000L, activity.viewModel.state.value!!.netProceeds) // no costs entered yet
        activity.findViewById<View>(R.id.share_button).performClick()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(NetSheetShareActivity::class.java.name, share.component!!.className)
        assertTrue(share.extras.toString(), share.extras.toString().contains("/sp_400000"))
        val events = await {
            server.store().table("events").filter { it["Path"].asString == "service/netsheet/trackuserevent" }.takeIf { it.size >= 2 }
        }
        assertEquals(2, events.size) // opened, then shared
        assertNotEquals(events[0]["userEventType"], events[1]["userEventType"])
    }

    @Test
    fun mortgageCalculatorCountsTheListingsHoaDues() {
        val activity = Robolectric.buildActivity(
            MortgageCalculatorActivity::class.java, MortgageCalculatorActivity.getIntent(app, monthlyHoaDues = 300L)
        ).setup().get()
        assertEquals(300L, activity.viewModel.state.value!!.monthlyPaymentState.hoaFees)
        assertEquals("300", activity.findViewById<View>(R.id.monthly_hoa_dues).findViewById<EditText>(R.id.dollar_amount).text.toString())
    }
}
