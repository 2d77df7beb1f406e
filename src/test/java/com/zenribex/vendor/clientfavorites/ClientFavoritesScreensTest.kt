package com.zenribex.vendor.clientfavorites

import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.explore.fragment.MLSAccountRowViewData
import com.zenribex.mls.HsMlsItem
import com.zenribex.mlsaccounts.model.HsMLSVendor
import com.zenribex.user.UserManager
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An MLS client's favourites, reached as Alex (2001, an agent of Springfield Regional MLS, whose Paragon vendor
 * offers contacts and client favourites) does: Me tab -> Favorites -> See all Favorites -> Paragon client favorites ->
 * the MLS sign-in -> his Paragon contacts -> Dana Client's favourites (12 River Rd) -> back to his contacts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ClientFavoritesScreensTest {

    @Test
    fun anAgentSignsInToHisMlsAndSeesAClientsFavorites() {
        // Alex keeps one home of his own (48 Mill St), so his favourites show "See all"
        DeviceApp.server.store().add("favorites", JsonParser.parseString("""{"UserID": 2001, "PropertyAddressID": 101}""").asJsonObject)
        val main = Person.signIn("alex@example.com").get()
        Person.waitFor(3)
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "Favorites") })
        assertTrue(Person.waitFor { Person.tap(main, "See all Favorites") })
        val favorites = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(favorites, "Paragon client favorites") })
        val client = Person.next(favorites).get()

        // the MLS signs him in at its own page, in the screen's web view; then Done
        assertTrue(Person.waitFor { Person.texts(client).contains("Done") })
        URL(shadowOf(Person.views(client.window.decorView).filterIsInstance<WebView>().single { it.isShown }).lastLoadedUrl).readText()
        assertTrue(Person.tap(client, "Done"))
        assertTrue(Person.waitFor { Person.texts(client).containsAll(listOf("Dana Client", "Robin Client")) })
        assertTrue(Person.tap(client, "Dana Client"))
        assertTrue(Person.waitFor { Person.texts(client).containsAll(listOf("Dana Client's favorites in Paragon", "12 River Rd")) })
        // back: the contacts again, in the same screen
        (client as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        assertTrue(Person.waitFor { Person.texts(client).contains("Robin Client") })
        assertFalse(client.isFinishing)
    }

    @Test
    fun scrolledToTheEndHisNextContactsAddToTheList() {
        // 60 more contacts: a first page of 51 and a last of 11
        repeat(60) { DeviceApp.server.store().add("vendorcontacts/contact", JsonParser.parseString(
            """{"EntityID": 2001, "VendorContactNumeric": "${8000 + it}", "VendorFirstName": "C$it", "VendorLastName": "Client"}""").asJsonObject) }
        Person.signIn("alex@example.com")
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.getSharedPreferences(UserManager.PREFS_NAME, 0).edit().putString("mls_username", "agent").putString("mls_password", "secret").commit()
        val account = MLSAccountRowViewData(2001, UserManager.EntityTypeEnum.USER,
            HsMLSVendor(3, "Paragon", 1, "Paragon", 1, "Favorites"), HsMlsItem(), "MLS", null, null)
        val client = Person.start(VendorClientActivity.getIntent(app, arrayListOf(account))).get()
        val list = client.findViewById<RecyclerView>(R.id.contacts_list)
        assertTrue(Person.waitFor(10) { list.adapter!!.itemCount == 51 && list.childCount > 0 })
        list.scrollBy(0, 100000)
        Person.waitFor(3)
        assertEquals(62, list.adapter!!.itemCount)
    }
}
