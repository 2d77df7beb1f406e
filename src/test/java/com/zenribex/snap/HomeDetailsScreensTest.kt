package com.zenribex.snap

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.EditText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.api.ImageSize
import com.zenribex.core.view.HsImageView
import com.zenribex.neighborhood.NeighborhoodActivity
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.activity.SchoolActivity
import com.zenribex.snap.model.HasListingHeaderInfo
import com.zenribex.snap.view.viewendpoint.ACRIS_GET_BY_URL_KEY
import com.zenribex.snap.view.viewendpoint.DocumentsSearchActivity
import com.zenribex.snap.view.viewendpoint.DocumentsSearchViewModel
import com.zenribex.util.HsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A home's details as a signed-in person finds them from the homes tab's search: a home with no listing (88 Elm St)
 * tells about its neighbourhood, whose guide opens; a listing (12 River Rd), with no details section as it lists no details, lists its recorded documents, whose
 * list the person searches for the deed, which opens in the browser, its history, the listing
 * agent's form, whose question opens the conversation with the agent, and the schools that serve it, one
 * opening its page. The listing's photo, asked for blurred, shows blurred.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class HomeDetailsScreensTest {

    @Test
    fun aHomesNeighbourhoodDocumentsAndSchools() {
        val mainAt = Person.signIn("casey@example.com")
        val main = mainAt.get()

        val property = open(main, "88 Elm", "88 Elm St", "OFF MARKET")
        assertTrue(Person.texts(property).toString(), Person.waitFor { Person.texts(property).contains("About 19001") })
        assertTrue(Person.tap(property, "Explore this neighborhood"))
        val guide = Person.next(property).get()
        assertTrue(guide is NeighborhoodActivity)
        assertTrue(Person.texts(guide).toString(), Person.waitFor { Person.texts(guide).containsAll(listOf("19001", "Homes for sale")) })

        Person.backTo(mainAt)
        val listing = open(main, "12 River", "12 River Rd", "12 River Rd")
        assertTrue(Person.texts(listing).toString(), Person.waitFor { Person.texts(listing).containsAll(listOf("Documents", "Deed", "Mortgage")) })
        assertTrue(Person.tap(listing, "View all documents"))
        val documents = Person.next(listing).get()
        assertTrue(documents is DocumentsSearchActivity)
        assertTrue(Person.texts(documents).toString(), Person.waitFor { Person.texts(documents).containsAll(listOf("Mortgage", "Deed")) })
        // the person opens the search field and looks for the deed
        assertTrue(Person.tap(documents, "Show or hide search field"))
        Person.nodes(documents.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("deed"))
        assertTrue(Person.texts(documents).toString(), Person.waitFor { "Mortgage" !in Person.texts(documents) && "Deed" in Person.texts(documents) })
        assertTrue(Person.tap(documents, "Deed"))
        // the deed opens in the browser
        assertTrue(Person.waitFor { generateSequence { shadowOf(documents).nextStartedActivity }
            .any { it.action == Intent.ACTION_VIEW && it.dataString!!.endsWith("/img/documents/2019061400123.png") } })
        assertTrue(Person.texts(listing).containsAll(listOf("History", "On market", "$335,000")))
        assertEquals(View.GONE, listing.findViewById<View>(R.id.endpoint_details_header).visibility)

        assertTrue(Person.tap(listing, "Ask a question"))
        val chat = Person.next(listing).get()
        assertTrue(Person.texts(chat).toString(), Person.waitFor { Person.texts(chat).containsAll(listOf("Casey and Alex", "Hi, I have a question about 12 River Rd.")) })

        assertTrue(Person.tap(listing, "Riverside Elementary"))
        val school = Person.next(listing).get()
        assertTrue(school is SchoolActivity)
        assertTrue(Person.texts(school).toString(), Person.waitFor { Person.texts(school).contains("Riverside Elementary") })
    }

    @Test
    fun documentsAskedForMoreTwiceWhileAPageLoadsListEachDocumentOnce() {
        // twelve more recorded documents of 12 River Rd: fourteen in all, ten a page
        val deed = DeviceApp.server.store().first("acriswebservice/item") { it["DocTypeDescription"].asString == "Deed" }
        repeat(12) { i -> DeviceApp.server.store().add("acriswebservice/item", deed.deepCopy().apply {
            addProperty("DocumentId", "2018-$i"); addProperty("DocDate", "/Date(${1_500_000_000_000 + i * 86_400_000L})/") }) }
        val documents = Person.start(Intent(ApplicationProvider.getApplicationContext(), DocumentsSearchActivity::class.java)
            .putExtra(ACRIS_GET_BY_URL_KEY, "/PA/Springfield/12-River-Rd")).get() as DocumentsSearchActivity
        val model = documents.viewModel
        assertTrue(Person.waitFor { model.state.value.documents.size == 10 })
        // the list's end is reached again before the next page has come
        repeat(2) { model.performAction(DocumentsSearchViewModel.Action.LoadMore) }
        assertTrue(Person.waitFor { model.state.value.documents.size >= 14 })
        Person.waitFor(2)
        val ids = model.state.value.documents.map { it.documentId }
        assertEquals(ids.distinct(), ids)
        assertEquals(14, ids.size)
    }

    @Test
    fun aListingsPhotoAskedBlurredShowsBlurred() {
        val main = Person.signIn("casey@example.com").get()
        val page = open(main, "12 River", "12 River Rd", "12 River Rd")
        val home = page.intent.getSerializableExtra(ActivityEndpoint.HAS_LISTING_HEADER_INFO_TAG) as HasListingHeaderInfo
        fun photo(blur: Boolean) = HsImageView(page).apply { setHasHeaderListingInfo(home, ImageSize.LARGE, HsImageView.DefaultImage.ENDPOINT, blur) }
        val plain = photo(false)
        val blurred = photo(true)
        assertTrue(Person.waitFor { plain.drawable is BitmapDrawable })
        val expected = HsUtil.blur(page, (plain.drawable as BitmapDrawable).bitmap)
        val shown = Person.waitFor(10) { (blurred.drawable as? BitmapDrawable)?.bitmap?.sameAs(expected) == true }
        assertTrue("shown: " + (blurred.drawable as? BitmapDrawable)?.bitmap?.let { "${it.width}x${it.height}" }, shown)
    }

    /** Types [search] in the homes tab's search box, picks [result] and taps the home's card [card]: its page. */
    private fun open(main: Activity, search: String, result: String, card: String): Activity {
        // the person's finger puts the window in touch mode (where a picked result's focus leaves the search box)
        val attach = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(main.window.decorView)
        attach.javaClass.getDeclaredField("mInTouchMode").apply { isAccessible = true }.setBoolean(attach, true)
        val box = main.findViewById<EditText>(R.id.fragment_search_current_search)
        box.performClick()
        Person.idle(300)
        box.requestFocus()
        Person.idle(300)
        box.setText(search)
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.tap(main, result) })
        assertTrue(Person.waitFor { Person.tap(main, card) })
        return Person.next(main).get().also { assertTrue(it is ActivityEndpoint) }
    }
}
