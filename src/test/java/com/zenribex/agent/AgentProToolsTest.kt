package com.zenribex.agent

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams
import com.zenribex.agent.api.ListingAdminPanelUseCase
import com.zenribex.agent.api.MyListingAdminPanelService
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventParams
import com.zenribex.agent.model.HsMyListingAdminPanelTrackUserEventTypeEnum
import com.zenribex.agent.view.BookmarksViewModel
import com.zenribex.core.ZenriBexApplication
import com.zenribex.programRetrofit
import com.zenribex.user.api.BookmarksService
import com.zenribex.user.data.BookmarksUseCase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import android.preference.PreferenceManager
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import stubserver.StubServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Pro-tab agent tools (jobs 59, 60) in the program's own graph (the Hilt app against the server stand-in):
 * what the listing admin panel and the bookmarks list report to the server when the agent opens them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AgentProToolsTest.GraphApplication::class)
class AgentProToolsTest {

    /** The program's Application as the host starts it (as in AppStartTest), on the server stand-in. */
    class GraphApplication : ZenriBexApplication() {
        override fun onCreate() {
            server = StubServer.start()
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("server_url_key", server.baseUrl()).commit()
            if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(this, FirebaseOptions.Builder()
                .setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("stand-in").build())
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.sdkInitialize(this)
            super.onCreate()
        }
    }

    /** What the program injects into an agent screen. */
    private val screen = ListingsActivity()

    @Before
    fun setUp() {
        ApplicationProvider.getApplicationContext<GraphApplication>().component.inject(screen)
    }

    @After
    fun tearDown() = server.stop()

    companion object {
        lateinit var server: StubServer
    }

    /** A service as util.HsModule builds it, on the server that the server address setting names. */
    private fun <T> api(service: Class<T>): T = programRetrofit(server.baseUrl()).create(service)

    private fun <T> await(read: () -> T?): T {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            Thread.sleep(20)
        }
    }

    @Test
    fun adminPanelAndBookmarksReportWhatTheAgentOpened() {
        ListingAdminPanelUseCase(api(MyListingAdminPanelService::class.java)).trackEvent(
            HsMyListingAdminPanelTrackUserEventParams(
                HsMyListingAdminPanelTrackUserEventTypeEnum.ViewedLeadPage, 77L, 4, "Open house", 1, HsPromoParams("androidapp")
            )
        )
        BookmarksViewModel(BookmarksUseCase(api(BookmarksService::class.java))).makeTrackEvent(12, HsPromoParams("androidapp"))
        val admin = await { server.store().table("events").firstOrNull { it["Path"].asString == "service/mylistingadminpanel/trackuserevent" } }
        assertTrue(admin.toString(), admin.toString().contains("\"AssociatedEntityID\":77"))
        val bookmark = await { server.store().table("events").firstOrNull { it["Path"].asString == "service/bookmarks/trackuserevent" } }
        assertTrue(bookmark.toString(), bookmark.toString().contains("\"BrokerageID\":12"))
    }

}
