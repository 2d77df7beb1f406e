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
import com.zenribex.user.activity.notification.NOTIFICATION_PREFERENCE_ID
import com.zenribex.user.activity.notification.UserNotificationActivity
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
 * Push notifications and notification preferences (job 44): a pushed chat message shows as a conversation
 * notification that opens the Messages tab, and stacks the conversation's messages until it is dismissed; the person's
 * notification preferences come from the server stand-in, a section at a time as the app opens them, and a switch saves there.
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
    }

    @Test
    fun preferencesScreenShowsTheChosenSectionAndSavesASwitch() {
        Person.signIn("casey@example.com")
        fun open(sectionId: Int): android.app.Activity {
            val screen = Person.start(Intent(context, UserNotificationActivity::class.java).putExtra(NOTIFICATION_PREFERENCE_ID, sectionId)).get()
            Person.waitFor { Person.texts(screen).contains("Email") }
            return screen
        }
        fun shown(screen: android.app.Activity) =
            Person.texts(screen).filter { it in listOf("Homes", "Saved search alerts", "Favorite home updates", "Messages", "New messages") }
        assertEquals(listOf("Homes", "Saved search alerts", "Favorite home updates", "Messages", "New messages"), shown(open(0)))
        // a category id shows that category; a preference id shows just that preference in its category
        assertEquals(listOf("Messages", "New messages"), shown(open(2)))
        val favorites = open(12)
        assertEquals(listOf("Homes", "Favorite home updates"), shown(favorites))
        // its Push switch is off (the seed's Email on, Push off); the person turns it on and the server keeps the choice
        assertEquals(ToggleableState.Off, Person.switches(favorites)[1].config[SemanticsProperties.ToggleableState])
        Person.tapSwitch(favorites, 1)
        assertTrue(Person.waitFor { DeviceApp.server.store().table("notificationpreferences/saved").isNotEmpty() })
        val saved = DeviceApp.server.store().table("notificationpreferences/saved").single()
        assertEquals(12, saved.get("PreferenceID").asInt)
        assertEquals(listOf(true, true), saved.getAsJsonArray("Items").map { it.asJsonObject.get("Checked").asBoolean })
    }
}
