package com.zenribex.safetytimer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.core.data.GsonManager
import com.zenribex.snap.activity.ActivityCheckIn
import com.zenribex.snap.activity.ActivityDistressTimer
import com.zenribex.snap.api.model.HsCheckInDetails
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The device's contacts app, as its picker hands back the one contact the person picks. */
class PickedContact : ContentProvider() {
    override fun onCreate() = true
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER, ContactsContract.Contacts.DISPLAY_NAME)).apply { addRow(arrayOf("555-0100", "Sam Safe")) }
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/**
 * Safety check-in and distress timer: a paid agent at a home sets a timer with a contact to alert, the timer's
 * notification opens the distress timer, which adds time and ends the check-in: the program's screens and its
 * foreground service from the home page's "Check in", against the server stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SafetyCheckInJobsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val checkIns get() = DeviceApp.server.store().table("checkins/checkin")

    @Before
    fun crashesFail() = Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }

    @After
    fun tearDown() {
        FirebaseApp.getApps(app).forEach { it.delete() }
        DeviceApp.server.stop()
    }

    private fun checkIn() = GsonManager.getInstance().fromJson(checkIns.single(), HsCheckInDetails::class.java)
    private fun alertAt() = checkIn().sendAlertDateTime.time

    @Test
    fun aTimedCheckInRunsFromTheHomePageToItsEnd() {
        // alex as a paid agent (set by the test alone), at 48 Mill St
        DeviceApp.server.store().first("users") { it["UserID"].asLong == 2001L }.apply { addProperty("Permissions", this["Permissions"].asLong or 0x200L) }
        Person.deviceAt(40.0152, -75.0083)
        val main = Person.signIn("alex@example.com").get()
        assertTrue(Person.waitFor { Person.texts(main).contains("48 Mill St") })
        // the person lets the app use the device's location (granted before, the homes tab would move its map there
        // through Play services' own location client, which this host lacks)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        assertTrue(Person.tap(main, "48 Mill St"))
        val pageScreen = Person.next(main)
        val page = pageScreen.get()
        // the page asks for the device's last fix as it shows and offers "Check in" the next time: the person comes back to it
        Person.backTo(pageScreen)
        assertTrue(Person.texts(page).toString(), Person.waitFor { Person.tap(page, app.getString(R.string.endpoint_check_in)) })
        val asked = shadowOf(page).nextStartedActivityForResult
        val checkIn = Person.next(page).get()
        assertTrue(checkIn is ActivityCheckIn)
        checkIn.findViewById<Spinner>(R.id.minutes).setSelection(2)
        assertTrue(Person.waitFor { Person.texts(checkIn).contains("30") })
        Robolectric.setupContentProvider(PickedContact::class.java, ContactsContract.AUTHORITY)
        assertTrue(Person.tap(checkIn, app.getString(R.string.add_contacts)))
        val picker = shadowOf(checkIn).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(checkIn).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
        assertTrue(Person.texts(checkIn).contains("Sam Safe"))
        assertTrue(Person.tap(checkIn, app.getString(R.string.start_timer)))
        assertTrue(Person.waitFor { checkIn.isFinishing })
        val started = checkIns.single()
        assertEquals(30, started.get("Minutes").asInt)
        assertEquals(101, started.getAsJsonObject("PropertyAddress").get("ID").asInt)
        assertEquals("555-0100", started.getAsJsonArray("Contacts")[0].asJsonObject.get("Phone").asString)
        // back on the home page, its safety section counts down
        shadowOf(page).receiveResult(asked.intent, shadowOf(checkIn).resultCode, shadowOf(checkIn).resultIntent)
        Person.backTo(pageScreen)
        assertTrue(Person.texts(page).toString(), Person.texts(page).any { it.matches(Regex("2\\d:\\d\\d")) })

        // the device runs the timer's foreground service; the person taps "Stop" on its notification
        val service = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == SafetyTimerService::class.java.name }
        Robolectric.buildService(SafetyTimerService::class.java, service).create().startCommand(0, 1)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val stop = notification.actions.first { it.title == app.getString(R.string.stop) }
        val timerScreen = Person.start(shadowOf(stop.actionIntent).savedIntent)
        val timer = timerScreen.get()
        assertTrue(timer is ActivityDistressTimer)
        // the screen asks whether to end the timer; not yet: ten more minutes first
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        assertTrue(Person.waitFor { Person.texts(timer).any { it.matches(Regex("2\\d:\\d\\d")) } })
        val before = alertAt()
        assertTrue(Person.tap(timer, app.getString(R.string.add_time)))
        assertTrue(Person.waitFor { alertAt() == before + 10 * 60_000L })
        assertTrue(Person.waitFor { Person.texts(timer).any { it.matches(Regex("3\\d:\\d\\d")) } })

        assertTrue(Person.tap(timer, app.getString(R.string.end_timer)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Person.waitFor { checkIn().isCheckedOut })
        assertTrue(Person.waitFor { timer.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(timer).nextStartedActivity.component!!.className)
    }
}
