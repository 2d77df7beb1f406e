package com.zenribex.snap

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.text.Spanned
import android.text.style.URLSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.blackknight.ui.savedsearches.ParagonSavedSearchListActivity
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.fragment.LikelihoodToListDialogFragment
import com.zenribex.snap.likelihood.view.LikelihoodToListHintActivity
import io.reactivex.internal.operators.observable.ObservableAutoConnect
import io.reactivex.plugins.RxJavaPlugins
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The homes an agent with the Pro product works with (set by the test alone): a home with no listing found by the search
 * box links its deed's record from the deed history, and tells how likely it is to be listed, with the hint's page and a
 * key factor's details, its page coming back when the phone is turned; the search box offers
 * the saved searches and listing carts of the agent's MLS vendor (a saved search puts its homes on the homes tab);
 * the agent's listing, opened from the Me tab, shows the agents' listing activity history.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AgentHomeScreensTest {

    @Test
    fun anAgentsLikelihoodToListMlsSavedSearchAndListingHistory() {
        DeviceApp.server.store().first("users") { it["UserID"].asLong == 2001L }
            .apply { addProperty("Permissions", this["Permissions"].asLong or 0x200L) }
        DeviceApp.server.store().first("properties/deed") { it["PropertyID"].asLong == 1105L }.add("DeedDetails",
            JsonParser.parseString("""[{"Key": "Record", "Value": "https://records.example/deeds/1105", "DataType": "1"}]"""))
        val mainAt = Person.signIn("alex@example.com")
        val main = mainAt.get()
        Person.waitFor(3)

        // a busy phone: the main thread is held up between the search list's two looks at the MLS vendor's features
        val looks = java.util.WeakHashMap<Any, Int>()
        RxJavaPlugins.setOnObservableSubscribe { o, observer ->
            if (o is ObservableAutoConnect<*> && Looper.myLooper() == Looper.getMainLooper() && looks.merge(o, 1, Int::plus) == 2) Thread.sleep(300)
            observer
        }
        val box = main.findViewById<EditText>(R.id.fragment_search_current_search)
        box.performClick()
        Person.idle(300)
        box.requestFocus()
        Person.idle(300)
        box.setText("88 Elm")
        // the MLS rows lead the results: the person scrolls down to the home
        val results = main.findViewById<RecyclerView>(R.id.listViewFragmentSearchListList)
        assertTrue(Person.waitFor { results.scrollToPosition(results.adapter!!.itemCount - 1); Person.tap(main, "88 Elm St") })
        assertTrue(Person.waitFor { Person.tap(main, "OFF MARKET") })
        val propertyAt = Person.next(main)
        val property = propertyAt.get()
        assertTrue(Person.texts(property).toString(), Person.waitFor { Person.texts(property).containsAll(listOf("Likelihood to list", "26 years", "Years owned")) })
        // the deed's row, opened in the deed history, links its record
        assertTrue(Person.tap(property, "Deed"))
        assertTrue(Person.waitFor { Person.tap(property, "Warranty") })
        val record = Person.views(property.window.decorView).filterIsInstance<TextView>().single { it.text.toString() == "https://records.example/deeds/1105" }
        assertEquals(listOf("https://records.example/deeds/1105"), (record.text as? Spanned)?.getSpans(0, record.length(), URLSpan::class.java)?.map { it.url }.orEmpty())
        assertTrue(Person.tap(property, "Info"))
        val hint = Person.next(property).get()
        assertTrue(hint is LikelihoodToListHintActivity)
        assertTrue(Person.texts(hint).contains("How likely this home is to be listed for sale, from its ownership and sales records."))
        assertTrue(Person.tap(property, "Years owned"))
        Person.waitFor(2)
        val factors = (property as FragmentActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<LikelihoodToListDialogFragment>().single()
        assertTrue(Person.views(factors.dialog!!.window!!.decorView).any { it.isShown && (it as? TextView)?.text == "Owners who have held a home this long sell more often." })
        // the person turns the phone: the system keeps the page's state, in a parcel as when it ends the process, and makes the page again
        propertyAt.pause().stop()
        val parcel = Parcel.obtain().apply { writeBundle(Bundle().also { propertyAt.saveInstanceState(it) }); setDataPosition(0) }
        val kept = parcel.readBundle(javaClass.classLoader)!!.also { parcel.recycle() }
        propertyAt.destroy()
        val turned = Robolectric.buildActivity(ActivityEndpoint::class.java, property.intent).setup(kept).get()
        assertTrue(Person.texts(turned).toString(), Person.waitFor { Person.texts(turned).containsAll(listOf("Likelihood to list", "26 years", "Years owned")) })

        Person.backTo(mainAt)
        box.requestFocus()
        box.setText("")
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.texts(main).contains("Paragon listing carts") })
        RxJavaPlugins.setOnObservableSubscribe(null)
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.tap(main, "Paragon saved searches") })
        val searches = Person.next(main).get()
        assertTrue(searches is ParagonSavedSearchListActivity)
        assertTrue(Person.waitFor { Person.tap(searches, "Springfield 3+ beds") })
        assertTrue(searches.isFinishing)
        shadowOf(main).receiveResult(searches.intent, shadowOf(searches).resultCode, shadowOf(searches).resultIntent)
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.texts(main).contains("12 River Rd") })

        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.tap(main, "12 River Rd") })
        Person.waitFor(2)
        val panel = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("AdminPanelDialogFragment") as DialogFragment
        var row: View = Person.views(panel.dialog!!.window!!.decorView).first { it.isShown && (it as? TextView)?.text == "View listing" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        val page = Person.next(main).get()
        assertTrue(page is ActivityEndpoint)
        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.texts(page).containsAll(listOf("Listing activity", "Listed", "$335,000")) })
    }
}
