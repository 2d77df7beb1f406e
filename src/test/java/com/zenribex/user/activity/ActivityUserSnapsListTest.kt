package com.zenribex.user.activity

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.profile.frontend.views.MoreActionDialogFragment
import com.zenribex.snap.activity.ActivityEndpoint
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My snaps and favourites: Me → More → View snaps / View favorites lists the home I snapped / favourited before; a row opens the home. Me → See all Recently viewed lists the homes I viewed. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class ActivityUserSnapsListTest {
    private val earlier = "\"UserID\":1001,\"PropertyAddressID\":101,\"DateTimeStamp\":\"/Date(1765000000000)/\""

    @Test
    fun mySnapsListTheHomeISnapped() {
        DeviceApp.server.store().add("snaps", JsonParser.parseString(
            "{\"ID\":9001,$earlier,\"Status\":0,\"Instance\":{\"ID\":1,$earlier,\"Status\":0,\"Comments\":[]}}").asJsonObject)
        val list = fromMore("View snaps")
        assertTrue(Person.waitFor { Person.texts(list).containsAll(listOf("My snaps", "48 Mill St")) })
        // a finger on the row's address (the list's item click) opens the home
        val address = Person.views(list.window.decorView).first { it.isShown && (it as? TextView)?.text == "48 Mill St" }
        val at = IntArray(2).also { address.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            list.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + 10f, at[1] + 10f, 0))
            Person.idle()
        }
        assertTrue(Person.next(list).get() is ActivityEndpoint)
    }

    @Test
    fun myFavoritesListTheHomeIFavorited() {
        DeviceApp.server.store().add("favorites", JsonParser.parseString("{\"ID\":9002,$earlier}").asJsonObject)
        val list = fromMore("View favorites")
        assertTrue(Person.texts(list).toString(), Person.waitFor { Person.texts(list).contains("48 Mill St") })
    }

    @Test
    fun recentlyViewedListsAHomeViewedSinceItWasLastOpened() {
        fun viewed(home: Int) = DeviceApp.server.store().add("propertyaddresses/recentlyviewed", JsonParser.parseString(
            "{\"UserID\":1001,\"PropertyAddressID\":$home,\"ViewDate\":\"/Date(1765000000000)/\"}").asJsonObject)
        viewed(101)
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "See all Recently viewed"))
        val list = Person.next(main).get()
        assertTrue(Person.waitFor { Person.texts(list).contains("48 Mill St") })
        // back on the Me tab, the person views 7 Summit Ave, then opens the list again
        list.finish()
        viewed(102)
        assertTrue(Person.tap(main, "See all Recently viewed"))
        val again = Person.next(main).get()
        assertTrue(Person.texts(again).toString(), Person.waitFor(10) { Person.texts(again).contains("7 Summit Ave") })
    }

    /** Signed in, the Me tab's "More" and the [option] in the dialog it opens: the list screen that option opens. */
    private fun fromMore(option: String): Activity {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "More"))
        fun all(f: Fragment): List<Fragment> = listOf(f) + f.childFragmentManager.fragments.flatMap { all(it) }
        val more = (main as FragmentActivity).supportFragmentManager.fragments.flatMap { all(it) }.filterIsInstance<MoreActionDialogFragment>().single()
        Person.views(more.dialog!!.window!!.decorView).first { (it as? TextView)?.text?.toString() == option }.let {
            var row = it
            while (!row.isClickable) row = row.parent as android.view.View
            row.performClick()
        }
        return Person.next(main).get().also { assertTrue(it is ActivityUserSnapsList) }
    }
}
