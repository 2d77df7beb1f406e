package com.zenribex.explore

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.explore.savedsearch.MySavedSearchesActivity
import com.zenribex.explore.model.HsSavedSearch
import com.zenribex.explore.savedsearch.SaveSearchActivity
import com.zenribex.explore.savedsearch.model.SavedSearchSourceType
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The homes tab as a signed-in person uses it: the search box finds a town and the map outlines it; the town's
 * building, tapped on the map, opens its listings and its page with the units' tabs, each unit opening its own page;
 * "Save search" keeps the search with the saver's alerts, set there, which the Me tab's saved searches list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class HomesTabScreensTest {

    @Test
    fun aTownIsSearchedItsBuildingBrowsedAndTheSearchSaved() {
        val mainAt = Person.signIn("casey@example.com")
        val main = mainAt.get()
        assertTrue(Person.waitFor { Person.tap(main, "Riverside") })
        // the person's finger puts the window in touch mode (where a picked result's focus leaves the search box)
        val attach = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(main.window.decorView)
        attach.javaClass.getDeclaredField("mInTouchMode").apply { isAccessible = true }.setBoolean(attach, true)
        val box = main.findViewById<EditText>(R.id.fragment_search_current_search)
        box.requestFocus()
        Person.idle(300)
        box.setText("Springfield")
        // the town among the results (not the box, which reads the same)
        assertTrue(Person.waitFor { Person.views(main.window.decorView).any { it.isShown && it !is EditText && (it as? TextView)?.text?.toString() == "Springfield" } })
        var row: View = Person.views(main.window.decorView).first { it.isShown && it !is EditText && (it as? TextView)?.text?.toString() == "Springfield" }
        while (!row.isClickable) row = row.parent as View
        row.performClick()
        Person.waitFor(3)

        // the person taps the small map to open it, then the building (1 Tower Pl) on it
        main.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick()
        Person.waitFor(2)
        tapMapAt(main.findViewById(R.id.map_view), LatLng(40.0232, -75.0048))
        assertTrue(Person.texts(main).toString(), Person.waitFor { Person.texts(main).containsAll(listOf("Remove outline", "2 Listings | 2 Total Units")) })

        assertTrue(Person.tap(main, "View listings"))
        val listings = Person.next(main).get()
        assertTrue(Person.waitFor { Person.tap(listings, "1 Tower Pl #2A") })
        val unit = Person.next(listings).get()
        assertTrue(Person.waitFor { Person.texts(unit).containsAll(listOf("1 Tower Pl #2A", "bed", "bath")) })

        assertTrue(Person.tap(main, "View building"))
        val building = Person.next(main).get()
        assertTrue(building is ActivityEndpoint)
        assertTrue(Person.waitFor { Person.texts(building).contains("Units that match your search") })
        assertTrue(Person.tap(building, "All Units"))
        assertTrue(Person.texts(building).containsAll(listOf("#2A", "#5C")))
        assertTrue(Person.tap(building, "#5C"))
        val other = Person.next(building).get()
        assertTrue(Person.waitFor { Person.texts(other).contains("1 Tower Pl #5C") })

        Person.backTo(mainAt)
        assertTrue(Person.tap(main, "Save search"))
        val save = Person.next(main).get()
        assertTrue(save is SaveSearchActivity)
        // the saver's own alerts: their row opens them, e-mail set to daily, kept with the search
        assertTrue(Person.texts(save).toString(), Person.waitFor { Person.texts(save).contains("Casey Buyer (me)") })
        assertTrue(Person.tap(save, "Casey Buyer (me)"))
        assertTrue(Person.tap(save, "Daily"))
        Person.tapId(save, R.id.save_button)
        Person.tapId(save, R.id.save_button)
        val store = DeviceApp.server.store()
        assertTrue(Person.waitFor { store.table("savedsearches").single()["EntityJoins"].asJsonArray.single().asJsonObject["EmailFrequency"].asInt == 4 })
        assertEquals("Springfield", store.table("savedsearches").single()["Name"].asString)

        Person.backTo(mainAt)
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "More"))
        val more = (main as FragmentActivity).supportFragmentManager.findFragmentByTag("MoreActionDialogFragment") as DialogFragment
        var item: View = Person.views(more.dialog!!.window!!.decorView).first { (it as? TextView)?.text == "View saved searches" }
        while (!item.isClickable) item = item.parent as View
        item.performClick()
        val mine = Person.next(main).get()
        assertTrue(mine is MySavedSearchesActivity)
        assertTrue(Person.texts(mine).toString(), Person.waitFor { Person.texts(mine).contains("Springfield") })
    }

    @Test
    fun aSaveThatCannotReachTheServerIsTold() {
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        val save = Person.start(SaveSearchActivity.getEditIntent(app, HsSavedSearch(7, "Springfield", null, null, null), SavedSearchSourceType.MySavedSearches)).get()
        DeviceApp.server.stop()
        Person.tapId(save, R.id.save_button)
        Person.waitFor(3)
        assertEquals("Unable to save search", ShadowToast.getTextOfLatestToast())
    }

    /** The person's finger on the map where [at] shows. */
    private fun tapMapAt(map: MapView, at: LatLng) {
        val point = map.getMap().projection.toScreenLocation(at)
        val now = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            map.onTouchEvent(MotionEvent.obtain(now, now, action, point.x.toFloat(), point.y.toFloat(), 0))
        }
        Person.waitFor(3)
    }
}
