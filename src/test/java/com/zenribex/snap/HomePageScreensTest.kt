package com.zenribex.snap

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.places.widget.AutocompleteActivity
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.agent.calculator.mortgage.MortgageCalculatorActivity
import com.zenribex.listingmedia.view.ListingMediaNavigationActivity
import com.zenribex.messaging.ActivityMessages
import com.zenribex.searchbycommute.SearchByCommuteActivity
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * A home's page as a signed-in person reaches it: the homes tab lists the homes in view, a row opens the
 * home's page, its heart favourites the home and takes it back, "Suggest an edit" sends a
 * report that the server keeps, with thanks, the "3D Tour" bubble opens the tour, the estimated
 * payment opens the mortgage calculator, "Send in a message" offers the listing's agent and "Ask a question"
 * writes to them. Back on the homes tab, its layers' Commute adds a place to commute from, picked in the
 * address search, which the commute screen lists and the server keeps.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class HomePageScreensTest {

    @Test
    fun aHomeFromTheHomesTabIsFavouritedAndAnErrorReported() {
        val main = Person.signIn("casey@example.com").get()
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.texts(main).contains("48 Mill St") })
        assertTrue(Person.tap(main, "48 Mill St"))
        val page = Person.next(main).get()
        assertTrue(page is ActivityEndpoint)
        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.texts(page).contains("Suggest an edit") })

        val store = DeviceApp.server.store()
        Person.tapId(page, R.id.favorite)
        assertTrue(Person.waitFor { store.table("favorites").size == 1 })
        assertEquals(101L, store.table("favorites").single().get("PropertyAddressID").asLong)
        Person.tapId(page, R.id.favorite)
        assertTrue(Person.waitFor { store.table("favorites").isEmpty() })

        assertTrue(Person.tap(page, "Suggest an edit"))
        val dialog = dialogs(page).single().dialog!!
        Person.views(dialog.window!!.decorView).first { it.isShown && (it as? android.widget.TextView)?.text?.toString() == "Send" }.performClick()
        assertTrue(Person.waitFor { ShadowToast.getTextOfLatestToast() == "Thanks for your feedback" })
        assertEquals(1, store.table("misc/error").size)

        assertTrue(Person.tap(page, "3D Tour"))
        val media = Person.next(page).get()
        assertTrue(media is ListingMediaNavigationActivity)
        assertTrue(Person.texts(media).toString(), Person.texts(media).contains("3D Tour"))

        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.texts(page).any { it.startsWith("Est. payment $") } })
        assertTrue(Person.tap(page, Person.texts(page).first { it.startsWith("Est. payment $") }))
        assertTrue(Person.next(page).get() is MortgageCalculatorActivity)

        assertTrue(Person.tap(page, "Send in a message"))
        val send = Person.next(page).get()
        assertTrue(Person.texts(send).toString(), Person.texts(send).containsAll(listOf("Pat Paid", "Listing agent")))
        // the page's contact form asks a signed-in person no name: the question reaches the agent
        assertTrue(Person.waitFor { Person.texts(page).contains("Ask a question") })
        val ask = Person.nodes(page.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Ask a question" } == true }
        assertTrue(generateSequence(ask) { it.parent }.none { it.config.contains(SemanticsProperties.Disabled) })
        assertTrue(Person.tap(page, "Ask a question") && Person.waitFor { store.table("messages").size == 1 })
        assertTrue(Person.next(page).get() is ActivityMessages)

        main.findViewById<View>(R.id.fab_fragment_layers_commute).findViewById<View>(R.id.fabButton).performClick()
        val commute = Person.next(main).get()
        assertTrue(commute is SearchByCommuteActivity)
        shadowOf(commute.application).checkActivities(true) // as a device: the address search is declared
        assertTrue(Person.tap(commute, "Add an address"))
        val search = shadowOf(commute).nextStartedActivityForResult.intent
        val places = Robolectric.buildActivity(AutocompleteActivity::class.java, search).setup().get()
        val input = Person.views(places.window.decorView).filterIsInstance<EditText>().single()
        input.setText("Springfield Station")
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val found = Person.views(places.window.decorView).filterIsInstance<ListView>().single()
        assertTrue(Person.waitFor { found.adapter.count > 0 && found.adapter.getItem(0) == "Springfield Station" })
        found.performItemClick(null, 0, 0)
        shadowOf(commute).receiveResult(search, shadowOf(places).resultCode, shadowOf(places).resultIntent)
        assertTrue(Person.waitFor { store.table("commutetimes/place").size == 1 })
        assertTrue(Person.texts(commute).toString(), Person.waitFor { Person.texts(commute).contains("Springfield Station") })
    }

    private fun dialogs(activity: Activity): List<DialogFragment> {
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        return (activity as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<DialogFragment>()
            .filter { it.dialog?.isShowing == true }
    }
}
