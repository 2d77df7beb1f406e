package com.zenribex.wear

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.SystemClock
import android.speech.RecognizerIntent
import android.support.wearable.view.GridViewPager
import android.view.MotionEvent
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.wear.activities.ReloadActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The watch companion, with the phone signed in as Casey near the seed's homes: the watch's reload screen asks the
 * phone through the data layer, the phone's WearProviderService sends the nearby homes back, the watch shows them
 * as pages of its stream notification; a page opens the home's card, the card its details pager, whose action row
 * favourites the home and posts a dictated comment on it through the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class, shadows = [PlayServicesLocationOnDevice::class], instrumentedPackages = ["com.google.android.gms.location"])
class WatchCompanionTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val running = HashMap<String, ServiceController<out Service>>()

    /** The system starts each service the app asked for, or hands the intent to the one running. */
    private fun startServices() {
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: return
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Service>
            running.getOrPut(cls.name) { Robolectric.buildService(cls, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
    }

    private fun waitFor(seconds: Int = 30, cond: () -> Boolean) = Person.waitFor(seconds) { startServices(); cond() }

    /** The person swipes the pager (up: the next row, left: the next column). */
    private fun fling(pager: View, dx: Float, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val x = pager.width / 2f
        val y = pager.height / 2f
        for ((i, f) in listOf(0f, 0.5f, 1f).withIndex()) {
            val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == 1) MotionEvent.ACTION_MOVE else MotionEvent.ACTION_UP
            pager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20L, action, x + dx * f, y + dy * f, 0))
        }
        Person.idle(300)
    }

    @Test
    fun theWatchShowsNearbyHomesAndFavouritesAndCommentsThroughThePhone() {
        // the phone's app knows who is signed in once its Me tab shows them; till then it ignores the watch
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.waitFor { Person.texts(main).contains("Casey Buyer") })
        PlayServicesLocationOnDevice.fix = Location("fused").apply { latitude = 40.0105; longitude = -75.0105; time = System.currentTimeMillis() }

        val reload = Person.start(Intent(app, ReloadActivity::class.java)).get()
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertTrue(waitFor { notifications.allNotifications.any { it.extras.getString("android.text") == "4+ listings in the area!" } })
        assertEquals(listOf("No homes nearby"), Person.texts(reload))
        val stream = notifications.allNotifications.first { it.extras.getString("android.text") == "4+ listings in the area!" }
        val page = NotificationCompat.WearableExtender(stream).pages.first { it.extras.getString("android.title") == "\$325,000" }

        // once the homes are on the watch, its reload screen says so and closes
        val again = Person.start(Intent(app, ReloadActivity::class.java)).get()
        assertTrue(waitFor { again.isFinishing })
        assertEquals("Homes updated", ShadowToast.getTextOfLatestToast())

        val card = Person.start(shadowOf(NotificationCompat.WearableExtender(page).displayIntent).savedIntent).get()
        assertTrue(Person.tap(card, "\$325,000"))
        val details = Person.next(card).get()
        assertTrue(Person.texts(details).any { "12 River Rd" in it })
        val pager = details.findViewById<GridViewPager>(R.id.grid_view_pager)

        fling(pager, 0f, -200f)
        assertTrue(Person.tap(details, "Favorite"))
        assertTrue(waitFor { DeviceApp.server.store().first("favorites") { it["PropertyAddressID"].asLong == 100L } != null })

        fling(pager, -200f, 0f)
        assertTrue(Person.tap(details, "Comment"))
        val speech = shadowOf(details).nextStartedActivityForResult
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.intent.action)
        shadowOf(details).receiveResult(speech.intent, Activity.RESULT_OK,
            Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, arrayListOf("Lovely porch")))
        val confirm = Person.next(details).get()
        assertTrue(Person.texts(confirm).contains("Lovely porch"))
        assertTrue(waitFor {
            DeviceApp.server.store().select("snaps") { it["PropertyAddressID"].asLong == 100L }.any { snap ->
                (snap["Instance"] as JsonObject)["Comments"].asJsonArray.any { (it as JsonObject)["Comment"].asString == "Lovely porch" }
            }
        })
    }
}
