package com.zenribex.notify

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.core.MainActivity
import com.zenribex.messaging.fragment.ConversationListFragment
import com.zenribex.notify.api.model.FcmNotificationPayload
import com.zenribex.notify.firebase.FcmMessagingService
import com.zenribex.user.activity.ActivityUserProfile
import com.zenribex.user.activity.notification.NOTIFICATION_PREFERENCE_ID
import com.zenribex.user.activity.notification.UserNotificationActivity
import com.zenribex.user.whoviewed.view.WhoViewedActivity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.state.ToggleableState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Push notifications and notification preferences: a pushed chat message shows as a conversation
 * notification that opens the Messages tab, and stacks the conversation's messages until it is dismissed; the person's
 * notification preferences (Me tab, Settings, Notifications) come from the server stand-in and a switch saves there; the app
 * also opens them at one section. A pushed link opens the screen it names.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class, qualifiers = "h1200dp") // tall enough for the preferences list to show whole
class PushNotificationJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun push(handler: MessagingNotificationHandler, text: String, conversationId: Long) =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(
            handler.createNotificationFromService(context, text, FcmNotificationPayload(3, longArrayOf(conversationId), null), true, true))!!
            .messages.map { "${it.person?.name}: ${it.text}" }

    @Test
    fun pushedMessageShowsAndOpensTheMessagesTab() {
        Person.signIn("casey@example.com")
        // the device hands the push to the app's messaging service
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("hs", """{"t":3,"i":[77]}""")
            putString("alert", "Alex: Is it still available?")
        }))
        Person.idle()
        val shown = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(listOf("Alex: Is it still available?"),
            NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown)!!.messages.map { "${it.person?.name}: ${it.text}" })
        // tapping it opens the main screen on the Messages tab
        val opens = shadowOf(shown.contentIntent).savedIntents.first()
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        val main = Person.start(opens).get() as MainActivity
        Person.waitFor(3)
        assertTrue(main.supportFragmentManager.fragments.any { it is ConversationListFragment && it.isVisible })
    }

    @Test
    fun pushedDeepLinksOpenTheirScreens() { // runs after the preferences test, which finds its list only as the first sign-in of the class
        Person.signIn("pat@example.com")
        val service = Robolectric.buildService(FcmMessagingService::class.java).create().get()
        assertTrue(Person.waitFor { service.userManager.isLoggedIn() })
        val notifications = context.getSystemService(NotificationManager::class.java)
        fun opens(link: String): String? {
            notifications.cancelAll()
            service.onMessageReceived(RemoteMessage(Bundle().apply { putString("hs", """{"t":8,"d":"$link"}"""); putString("alert", "See it") }))
            assertTrue(Person.waitFor { notifications.activeNotifications.isNotEmpty() })
            return shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntents.first().component?.className
        }
        // a listing's viewers (not the listing's page), a person's profile, all homes
        assertEquals(WhoViewedActivity::class.java.name, opens("https://www.realtyapp.example/listing/5101/views"))
        assertEquals(ActivityUserProfile::class.java.name, opens("https://www.realtyapp.example/entity/2/2001"))
        assertEquals(MainActivity::class.java.name, opens("https://www.realtyapp.example/homes/all"))
    }

    @Test
    fun conversationPushStacksMessagesUntilDismissed() {
        // the handler only sends replies through APIFacade; none here
        val handler = MessagingNotificationHandler(com.zenribex.core.api.APIFacade(context, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null))
        assertEquals(listOf("Alex: Is it available?"), push(handler, "Alex: Is it available?", 77))
        assertEquals(listOf("Alex: Is it available?", "Alex: Saturday works"), push(handler, "Alex: Saturday works", 77))
        // another conversation keeps its own thread
        assertEquals(listOf("Pat: Hi"), push(handler, "Pat: Hi", 78))
        // swiping the notification away forgets that conversation's messages only
        handler.onReceive(context, Intent(MessagingNotificationHandler.DISMISS_KEY).putExtra(MessagingNotificationHandler.CONVERSATION_ID_KEY, 77L))
        assertEquals(listOf("Alex: Again"), push(handler, "Alex: Again", 77))
        assertEquals(listOf("Pat: Hi", "Pat: Still there?"), push(handler, "Pat: Still there?", 78))
        // only the first ": " parts the sender from the text
        assertEquals(listOf("Pat: Hi", "Pat: Still there?", "Pat: Note: bring the keys"), push(handler, "Pat: Note: bring the keys", 78))
    }

    @Test
    fun preferencesFromSettingsSaveASwitchAndOpenAtASection() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        Person.tapId(main, R.id.menu_settings)
        val settings = Person.next(main).get()
        assertTrue(Person.tap(settings, "Notifications"))
        val screen = Person.next(settings).get()
        assertTrue(Person.texts(screen).toString(), Person.waitFor { Person.texts(screen).contains("New messages") })
        assertTrue(Person.texts(screen).containsAll(listOf("Homes", "Saved search alerts", "Favorite home updates", "Messages", "Frequency", "Instantly")))
        // the seed's switches in order: saved search alerts Email, Push; favourite home updates Email, Push (off); ...
        assertEquals(ToggleableState.Off, Person.switches(screen)[3].config[SemanticsProperties.ToggleableState])
        Person.tapSwitch(screen, 3)
        assertTrue(Person.waitFor { DeviceApp.server.store().table("notificationpreferences/saved").isNotEmpty() })
        val saved = DeviceApp.server.store().table("notificationpreferences/saved").single()
        assertEquals(12, saved.get("PreferenceID").asInt)
        assertEquals(listOf(true, true), saved.getAsJsonArray("Items").map { it.asJsonObject.get("Checked").asBoolean })
        // the app also opens the screen at a section: a category id shows that category, a preference id just that preference
        fun shown(sectionId: Int): List<String> {
            val section = Person.start(Intent(context, UserNotificationActivity::class.java).putExtra(NOTIFICATION_PREFERENCE_ID, sectionId)).get()
            Person.waitFor { Person.texts(section).contains("Email") }
            return Person.texts(section).filter { it in listOf("Homes", "Saved search alerts", "Favorite home updates", "Messages", "New messages") }
        }
        assertEquals(listOf("Messages", "New messages"), shown(2))
        assertEquals(listOf("Homes", "Favorite home updates"), shown(12))
    }
}
