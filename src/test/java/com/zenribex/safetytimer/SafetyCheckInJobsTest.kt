package com.zenribex.safetytimer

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
import com.zenribex.snap.activity.ActivityEndpoint
import com.zenribex.snap.api.model.HsCheckInDetails
import com.zenribex.snap.api.model.HsPropertyAddressItem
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
 * Safety check-in and distress timer (job 37): a paid agent at a home sets a timer with a contact to alert, the timer's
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
        Person.signIn("pat@example.com")
        val home = GsonManager.getInstance().fromJson(DeviceApp.server.store().table("propertyaddresses").first { it.get("ID").asInt == 101 },
            HsPropertyAddressItem::class.java).delegate()
        // the home page's "Check in"
        val checkIn = Person.start(Intent(app, ActivityCheckIn::class.java).putExtra(ActivityEndpoint.PROPERTY_CONTEXT, home)).get()
        Robolectric.setupContentProvider(PickedContact::class.java, ContactsContract.AUTHORITY)
        assertTrue(Person.tap(checkIn, app.getString(R.string.add_contacts)))
        val picker = shadowOf(checkIn).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(checkIn).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")))
        assertTrue(Person.texts(checkIn).contains("Sam Safe"))
        assertTrue(Person.tap(checkIn, app.getString(R.string.start_timer)))
        assertTrue(Person.waitFor { checkIn.isFinishing })
        val started = checkIns.single()
        assertEquals(15, started.get("Minutes").asInt)
        assertEquals("555-0100", started.getAsJsonArray("Contacts")[0].asJsonObject.get("Phone").asString)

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
        assertTrue(Person.waitFor { Person.texts(timer).any { it.matches(Regex("1[0-4]:\\d\\d")) } })
        val before = alertAt()
        assertTrue(Person.tap(timer, app.getString(R.string.add_time)))
        assertTrue(Person.waitFor { alertAt() == before + 10 * 60_000L })
        assertTrue(Person.waitFor { Person.texts(timer).any { it.matches(Regex("2[0-4]:\\d\\d")) } })

        assertTrue(Person.tap(timer, app.getString(R.string.end_timer)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(Person.waitFor { checkIn().isCheckedOut })
        assertTrue(Person.waitFor { timer.isFinishing })
        assertEquals(MainActivity::class.java.name, shadowOf(timer).nextStartedActivity.component!!.className)
    }
}
