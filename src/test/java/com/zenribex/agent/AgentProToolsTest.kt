package com.zenribex.agent

import android.app.Activity
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.ads.listingads3.ui.CampaignPOSActivity
import com.zenribex.agent.calculator.netsheet.NetSheetShareActivity
import com.zenribex.core.activity.HsActivity
import com.zenribex.programRetrofit
import com.zenribex.user.api.UserGetDetails
import com.zenribex.user.api.UsersService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Agent tools as a paid agent reaches them: the agents tab's pro tools, bookmarks
 * and office agents; the Me tab's who viewed, my listings, settings' zip codes (whose digit boxes let the back key through) and the listing admin panel with the rapid
 * CMA, the net sheet and the likelihood to sell; the invite-your-clients screen that ends the agent's registration. Pat (2002) is an agent of office 501 with the listings 48 Mill St and 230 Ridge Ln.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AgentProToolsTest {

    private val store get() = DeviceApp.server.store()

    /** Pat as a paid agent (the Pro product): set by the test alone. */
    private fun signInPaid() = signInPaidAt().get()

    private fun signInPaidAt() = store.first("users") { it["UserID"].asLong == 2002L }
        .apply { addProperty("Permissions", this["Permissions"].asLong or 0x200L) }
        .let { Person.signIn("pat@example.com").also { Person.waitFor(3) } }

    /** Taps the row titled [text] in the listing admin panel that the Me tab's listing opens. */
    private fun tapInAdminPanel(main: Activity, text: String) {
        assertTrue(Person.waitFor { Person.tap(main, "48 Mill St") })
        Person.waitFor(2)
        val panel = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("AdminPanelDialogFragment") as DialogFragment
        var row: View? = Person.views(panel.dialog!!.window!!.decorView).first { it.isShown && (it as? TextView)?.text == text }
        while (!row!!.isClickable) row = row.parent as View
        row.performClick()
    }

    @Test
    fun agentsTabOpensTheBookmarksAndTheOfficeAgents() {
        // the seed's bookmarks of Pat's brokerage (brand 1) and MLS
        val main = signInPaid()
        Person.tab(main, R.id.agents)
        assertTrue(Person.waitFor { Person.texts(main).contains("MLS Bookmarks") })
        assertTrue(Person.tap(main, "Brokerage Bookmarks"))
        val bookmarks = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(bookmarks, "Office policies") })
        assertEquals("https://example.com/riverside/policies", shadowOf(bookmarks).nextStartedActivity.dataString)
        assertTrue(Person.waitFor { store.table("events").any { it["Path"].asString == "service/bookmarks/trackuserevent" && it.toString().contains("\"BrokerageID\":1}") } })

        assertTrue(Person.tap(main, "Find an agent"))
        assertTrue(Person.tap(main, "Office agents"))
        val office = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(office).containsAll(listOf("Alex Agent", "Blair Broker", "Pat Paid")) })
    }

    @Test
    fun adminPanelOpensTheNetSheetAtTheListingsPrice() {
        val main = signInPaid()
        Person.tab(main, R.id.me)
        tapInAdminPanel(main, "Net sheet calculator")
        val sheet = Person.next(main).get()
        assertTrue(Person.texts(sheet).toString(), Person.texts(sheet).contains("489,000"))
        Person.tapId(sheet, R.id.share_button)
        val share = shadowOf(sheet).nextStartedActivity
        assertEquals(NetSheetShareActivity::class.java.name, share.component!!.className)
        assertTrue(share.extras.toString(), share.extras.toString().contains("/sp_489000"))
    }

    @Test
    fun adminPanelOpensTheRapidCmaOfTheListing() {
        // the seed lets this listing make a rapid CMA (its status' CAN_GENERATE_RAPID_CMA)
        val main = signInPaid()
        Person.tab(main, R.id.me)
        tapInAdminPanel(main, "Rapid CMA")
        val cma = Person.next(main).get()
        assertTrue(Person.texts(cma).toString(), Person.waitFor { Person.texts(cma).containsAll(listOf("48 Mill St", "\$489,000", "Adjust values")) })
        // a similar listing and a recent sale picked by their boxes, then the report is sent to a client
        for ((step, home) in listOf("Similar Listings" to "12 River Rd", "Recent Sales" to "5 Oak Ct")) {
            assertTrue(Person.tap(cma, "Next"))
            assertTrue(Person.texts(cma).toString(), Person.waitFor { Person.texts(cma).containsAll(listOf(step, home)) })
            Person.views(cma.window.decorView).first { it is CheckBox && it.isShown }.performClick()
        }
        assertTrue(Person.tap(cma, "Next"))
        // the recipient's box, labelled
        assertTrue(Person.waitFor { cma.findViewById<TextInputLayout>(R.id.til_recipient)?.takeIf { it.isShown }?.hint?.toString() == "Send to (email)" })
        cma.findViewById<TextView>(R.id.fragmentCmaPersonalizeEditTextRecipient).text = "casey@example.com"
        assertTrue(Person.tap(cma, "Create CMA"))
        assertTrue(Person.waitFor { store.table("reports/cma").isNotEmpty() })
        val sent = store.table("reports/cma").single()
        assertEquals(listOf(5100L, 5104L), listOf(sent["SimilarListings"], sent["RecentSales"]).map { it.asJsonArray.single().asLong })
    }

    @Test
    fun rapidCmaKeepsAPriceWithCentsWhenTheAgentMovesOn() {
        val main = signInPaid()
        Person.tab(main, R.id.me)
        tapInAdminPanel(main, "Rapid CMA")
        val cma = Person.next(main).get()
        assertTrue(Person.texts(cma).toString(), Person.waitFor { Person.texts(cma).containsAll(listOf("48 Mill St", "\$489,000")) })
        val price = cma.findViewById<EditText>(R.id.fragmentCmaEditTextPriceValue)
        val year = cma.findViewById<EditText>(R.id.fragmentCmaEditTextYearValue)
        price.requestFocus()
        price.setText("489500")
        year.requestFocus()
        assertEquals("\$489,500", price.text.toString())
        price.requestFocus()
        price.setText("489000.50")
        year.requestFocus()
        // the box cannot read it as dollars, so it stays as typed
        assertEquals("489000.50", price.text.toString())
    }

    @Test
    fun adminPanelShowsTheLikelihoodToSellOfTheListing() {
        // the server's prediction comes from the sales of the ZIP code: 5 Oak Ct in 56 days, 48 Mill St's earlier listing in 90
        val main = signInPaid()
        Person.tab(main, R.id.me)
        tapInAdminPanel(main, "Likelihood to sell")
        val lts = Person.next(main).get()
        assertTrue(Person.texts(lts).toString(), Person.waitFor {
            Person.texts(lts).contains("The average days on market in 19001 is 73 days")
        })
        // the agent types a list price far over the prediction's range
        lts.findViewById<TextView>(R.id.price).text = "900000"
        assertTrue(Person.texts(lts).toString(), Person.waitFor {
            Person.texts(lts).containsAll(listOf("900,000", "List price is too high. Please enter a lower amount."))
        })
    }

    @Test
    fun meTabShowsWhoViewedMyProfileAndMyListings() {
        // Casey looks at Pat's profile; Pat has a running Pro Plus (set by the test alone)
        runBlocking { programRetrofit(DeviceApp.server.baseUrl(), 1001).create(UsersService::class.java).getDetailsSuspend(UserGetDetails(2002, 0)) }
        store.first("users") { it["UserID"].asLong == 2002L }.addProperty("ProPlus", 1)
        val at = signInPaidAt()
        val main = at.get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Who's viewed my profile") })
        val viewed = Person.next(main).get()
        assertTrue(Person.texts(viewed).toString(), Person.waitFor { Person.texts(viewed).contains("Casey Buyer") })
        assertTrue(Person.texts(viewed).none { it.startsWith("Unlock") || it == "Promote listing" })
        Person.backTo(at)
        assertTrue(Person.tap(main, "See all Listings"))
        val listings = Person.next(main).get()
        assertTrue(Person.texts(listings).toString(), Person.waitFor { Person.texts(listings).containsAll(listOf("My listings", "48 Mill St", "230 Ridge Ln")) })
        // the listing's who viewed offers its boost: Promote listing opens the listing's promotion
        Person.backTo(at)
        tapInAdminPanel(main, "Who's Viewed My Listing")
        val listingViewed = Person.next(main).get()
        assertTrue(Person.texts(listingViewed).toString(), Person.waitFor { Person.tap(listingViewed, "Promote listing") })
        assertTrue(Person.next(listingViewed).get() is CampaignPOSActivity)
    }

    @Test
    fun whoViewedOffersProPlusToAnAgentWithoutIt() {
        // Casey looks at Pat's profile; Pat as the seed holds him: no Pro Plus runs, so the page names no viewer and its Unlock opens its order
        runBlocking { programRetrofit(DeviceApp.server.baseUrl(), 1001).create(UsersService::class.java).getDetailsSuspend(UserGetDetails(2002, 0)) }
        val main = Person.signIn("pat@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Who's viewed my profile") })
        val viewed = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(viewed).any { it.matches(Regex("""\d\d/\d\d/\d{4}""")) } })
        assertTrue(Person.texts(viewed).toString(), "Casey Buyer" !in Person.texts(viewed))
        assertTrue(Person.texts(viewed).toString(), Person.waitFor { Person.tap(viewed, "Unlock") })
        val order = Person.next(viewed).get()
        assertTrue(Person.texts(order).toString(), Person.waitFor { Person.texts(order).containsAll(listOf("Order Summary", "Pro Plus")) })
    }

    @Test
    fun settingsZipCodesAreAddedAndRemoved() {
        val main = signInPaid()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "Settings"))
        val settings = Person.next(main).get()
        assertTrue(Person.tap(settings, "Update zip codes"))
        val zips = Person.next(settings).get()
        assertTrue(Person.waitFor { Person.texts(zips).contains("No zip codes yet.") })
        assertTrue(Person.tap(zips, "Add zip code"))
        // the person types the zip into the five digit boxes and searches it
        for ((i, digit) in "19001".withIndex()) {
            val box = zips.findViewById<View>(zips.resources.getIdentifier("digit_${i + 1}", "id", zips.packageName))
            val code = KeyEvent.KEYCODE_0 + (digit - '0')
            box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, code))
            box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, code))
        }
        assertTrue(Person.tap(zips, "Search"))
        assertTrue(Person.texts(zips).toString(), Person.waitFor { Person.texts(zips).containsAll(listOf("Springfield", "19001")) })
        Person.tapId(zips, R.id.remove_zip)
        assertTrue(Person.waitFor { Person.texts(zips).contains("No zip codes yet.") })
    }

    @Test
    fun backInAZipDigitBoxClosesTheAddZipPanel() {
        val main = signInPaid()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "Settings"))
        val settings = Person.next(main).get()
        assertTrue(Person.tap(settings, "Update zip codes"))
        val zips = Person.next(settings).get()
        assertTrue(Person.waitFor { Person.texts(zips).contains("No zip codes yet.") })
        assertTrue(Person.tap(zips, "Add zip code"))
        val panel = zips.findViewById<View>(R.id.add_zip_wrapper)
        assertEquals(View.VISIBLE, panel.visibility)
        // the phone's back key while the first digit box has the focus
        zips.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        zips.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        Person.idle(300)
        assertEquals(View.GONE, panel.visibility)
    }

    @Test
    fun agentRegistrationEndsAtTheInviteClientsScreen() {
        // Pat's invite link names him (set by the test alone)
        store.first("users") { it["UserID"].asLong == 2002L }["AgentDetails"].asJsonObject.addProperty("URLName", "pat-paid")
        val main = Person.signIn("pat@example.com").get()
        Person.waitFor(3)
        // the agent profile's screen, as the profile's edit opens it; a finished registration puts the clients screen in it
        val editor = Person.start(Intent(main, ActivityEditAgentProfile::class.java)).get() as HsActivity
        editor.setMainFragment(AgentClientsFragment())
        assertTrue(Person.texts(editor).toString(), Person.waitFor { Person.texts(editor).containsAll(listOf("Invite your clients", "Copy my invite link")) })
        assertTrue(Person.tap(editor, "Copy my invite link"))
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().endsWith("pat-paid"))
    }
}
