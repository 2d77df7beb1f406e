package com.zenribex.agent

import android.view.View
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.user.api.model.HsUserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The pro subscription paywall, as an MLS agent without the paid product (Alex) reaches it: a home's page
 * whose history holds an earlier listing, agent-only data; its row records the paywall hit on the server and opens
 * the subscription page, whose Subscribe the billing stand-in answers unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SubscriptionPaywallTest {

    @Test
    fun paywallHoldsWithoutAPurchase() {
        val store = DeviceApp.server.store()
        // 48 Mill St's history as the server keeps it: its listing now, and an earlier one sold in 2019
        store.first("propertyaddresses") { it["ID"].asLong == 101L }.add("History2", JsonParser.parseString("""[
            {"ListingID":5101,"MLSID":1,"TransactionType":1,"Status":3,"Items":[
              {"ListingID":5101,"Date":"/Date(1719800000000)/","Price":489000,"Event":"Listed","Status":1}]},
            {"ListingID":4101,"MLSID":1,"TransactionType":1,"Status":0,"Items":[
              {"ListingID":4101,"Date":"/Date(1560000000000)/","Price":405000,"Event":"Sold","Status":0,"UpdateTypeID":8},
              {"ListingID":4101,"Date":"/Date(1550000000000)/","Price":415000,"Event":"Listed","Status":0}]}]"""))
        val main = Person.signIn("alex@example.com").get()
        assertTrue(Person.waitFor { Person.texts(main).contains("48 Mill St") })
        assertTrue(Person.tap(main, "48 Mill St"))
        val page = Person.next(main).get()
        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.texts(page).contains("\$405,000") })

        assertTrue(Person.tap(page, "\$405,000"))
        val paywall = Person.next(page).get()
        assertTrue(paywall is SubscriptionActivity)
        val paywallHit = HsUserDetails.HSAnalyticTrackUserEventTypeEnum.PaywallHitAgentOnlyData.value
        fun hits() = store.table("events").filter {
            it["Path"].asString == "service/analytics/trackuserevent" && it["userEventType"].asInt == paywallHit
        }.map { it["UserID"].asLong }
        assertTrue(Person.waitFor { hits().isNotEmpty() })
        assertEquals(listOf(2001L), hits())
        assertTrue(Person.texts(paywall).containsAll(listOf("Your info everywhere", "Go Pro for every tool on this page.", "Subscribe")))

        val subscribe = paywall.findViewById<View>(R.id.fragmentSubscriptionMarketingButtonSubscribe)
        subscribe.performClick()
        Person.idle(300)
        assertFalse(paywall.isFinishing) // the billing stand-in answers unpaid: no subscription
        assertNotEquals(2, shadowOf(paywall).resultCode)
        assertEquals(View.VISIBLE, subscribe.visibility)
        assertTrue(Person.tap(paywall, "No thanks"))
        assertTrue(paywall.isFinishing)
    }
}
