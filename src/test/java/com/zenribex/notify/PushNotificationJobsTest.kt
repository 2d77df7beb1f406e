package com.zenribex.notify

import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.zenribex.network.core.RepoHelper
import com.zenribex.notifications.NotificationContract
import com.zenribex.notifications.NotificationPresenter
import com.zenribex.notifications.api.NotificationService
import com.zenribex.notifications.data.NotificationUseCase
import com.zenribex.notifications.model.HsNotificationPreferenceCategoryItem
import com.zenribex.notify.api.model.FcmNotificationPayload
import com.zenribex.programRetrofit
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * Push notifications (job 44): a pushed chat message becomes a conversation notification that stacks the
 * conversation's messages until it is dismissed; the notification preferences screen's presenter reads the user's
 * preferences from the server stand-in and shows one section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PushNotificationJobsTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun push(handler: MessagingNotificationHandler, text: String, conversationId: Long) =
        NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(
            handler.createNotificationFromService(context, text, FcmNotificationPayload(3, longArrayOf(conversationId), null), true, true))!!
            .messages.map { "${it.person?.name}: ${it.text}" }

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
    fun preferencesScreenShowsTheChosenSection() {
        val server = StubServer.start()
        try {
            server.store().table("notificationpreferences/category").clear() // this test's own categories
            server.store().add("notificationpreferences/category", JsonParser.parseString("""{"ID":1,"Name":"Homes","Description":"","Status":0,
                "Preferences":[{"ID":11,"Name":"Saved searches","Description":"","Items":[],"Status":0},
                               {"ID":12,"Name":"Price changes","Description":"","Items":[],"Status":0}]}""").asJsonObject)
            server.store().add("notificationpreferences/category", JsonParser.parseString("""{"ID":2,"Name":"Messages","Description":"","Status":0,
                "Preferences":[{"ID":21,"Name":"New messages","Description":"","Items":[],"Status":0}]}""").asJsonObject)
            val service = programRetrofit(server.baseUrl(), 1001).create(NotificationService::class.java)
            val presenter = NotificationPresenter(NotificationUseCase(service, RepoHelper(Dispatchers.IO)), Schedulers.trampoline())
            fun shown(sectionId: Int): List<String> {
                var rows: List<HsNotificationPreferenceCategoryItem>? = null
                presenter.attachView(object : NotificationContract.View {
                    override fun addNotificationRows(notificationList: List<HsNotificationPreferenceCategoryItem>) { rows = notificationList }
                    override fun showLoading() {}
                    override fun isTablet() = false
                    override fun buildToastMessage(message: String) {}
                    override fun hideLoading() {}
                })
                presenter.populateNotificationList(sectionId)
                val deadline = System.currentTimeMillis() + 10_000
                while (rows == null && System.currentTimeMillis() < deadline) {
                    shadowOf(android.os.Looper.getMainLooper()).idle()
                    Thread.sleep(5)
                }
                return rows!!.map { c -> c.name + c.preferences.map { it.name } }
            }
            assertEquals(listOf("Homes[Saved searches, Price changes]", "Messages[New messages]"), shown(0))
            // a category id shows that category; a preference id shows just that preference in its category
            assertEquals(listOf("Messages[New messages]"), shown(2))
            assertEquals(listOf("Homes[Price changes]"), shown(12))
        } finally {
            server.stop()
        }
    }
}
