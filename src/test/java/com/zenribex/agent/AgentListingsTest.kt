package com.zenribex.agent

import android.content.Context
import android.os.SystemClock
import android.view.MotionEvent
import com.google.android.gms.common.GooglePlayServicesUtilLight
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * An agent's listings as a list and on a map, reached as a paid agent does: agents tab -> office agents ->
 * Alex Agent's profile, whose deal flow shows his listing sides and their map. Alex (2001) lists 12 River Rd.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class, shadows = [AgentListingsTest.PlayServicesOnDevice::class], instrumentedPackages = ["com.google.android.gms.common"])
class AgentListingsTest {

    /** The phone has Google Play services: the deal flow asks before it shows its map. */
    @Implements(GooglePlayServicesUtilLight::class)
    class PlayServicesOnDevice {
        companion object {
            @JvmStatic @Implementation
            fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = 0
        }
    }

    private val store get() = DeviceApp.server.store()

    @Test
    fun anAgentsProfileOpensHisListingsAsAListAndOnAMap() {
        // the server's account of Alex's activity: one active listing side, 12 River Rd, on the map
        val dot = """{"ListingID":5100,"Latitude":40.0101,"Longitude":-75.0151,"ListingPrimaryMediaID":0,"Role":1}"""
        store.add("agents/transactionactivity", JsonParser.parseString(
            """{"Sales":{"ListingCount":1,"ListingAveragePrice":325000,"BuyerCount":0,"BuyerAveragePrice":0,"ListingMapDots":[$dot],
                "PropertyTypePieChart":{"Items":[{"Value":1,"Label":"House"}],"UrlFormat":""},"Percentages":[{"Role":1,"Percentage":100}]}}""").asJsonObject)
        store.add("agents/listingactivity", JsonParser.parseString(
            """{"Sales":{"Status":0,"Activities":[{"SListingStatus":1,"Count":1,"DaysAverage":21,"PriceAverage":325000,
                "PercentChange":{"AsDecimal":0.0,"IsPositive":false,"AsString":"0.0%"}}],"Listings":[]}}""").asJsonObject)
        store.first("users") { it["UserID"].asLong == 2002L }.apply { addProperty("Permissions", this["Permissions"].asLong or 0x200L) }
        val main = Person.signIn("pat@example.com").get()
        Person.waitFor(3)
        Person.tab(main, R.id.agents)
        assertTrue(Person.tap(main, "Find an agent"))
        assertTrue(Person.tap(main, "Office agents"))
        val office = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(office, "Alex Agent") })
        val profileAt = Person.next(office)
        val profile = profileAt.get()
        assertTrue(Person.waitFor { Person.texts(profile).containsAll(listOf("Deal flow", "Listing sides", "\$325K")) })

        // the deal flow's map opens the listings' map; a tap on the listing's pin and on its window opens its page
        assertTrue(Person.waitFor { profile.findViewById<android.view.View>(R.id.frameMapLayout).hasOnClickListeners() })
        Person.tapId(profile, R.id.frameMapLayout)
        val map = Person.next(profile).get()
        assertTrue(Person.texts(map).contains("Alex Agent's listings"))
        val view = Person.views(map.window.decorView).filterIsInstance<MapView>().single()
        assertTrue(Person.waitFor { view.width > 0 && view.map != null })
        val pin = view.map!!.projection.toScreenLocation(LatLng(40.0101, -75.0151))
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, pin.x.toFloat(), pin.y.toFloat(), 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, pin.x.toFloat(), pin.y.toFloat(), 0))
        assertTrue(Person.waitFor { Person.tap(map, "Listing Agent") })
        val page = Person.next(map).get()
        assertTrue(Person.waitFor { Person.texts(page).contains("12 River Rd") })

        // back on the profile, the listing sides open the analysis, whose "For sale" row lists the listings
        Person.backTo(profileAt)
        Person.tapId(profile, R.id.breakdown_listing_sides)
        val sides = Person.next(profile).get()
        assertTrue(Person.waitFor { Person.tap(sides, "For sale") })
        val list = Person.next(sides).get()
        assertTrue(Person.waitFor { Person.texts(list).contains("12 River Rd") })
    }
}
