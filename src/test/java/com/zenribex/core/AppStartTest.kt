package com.zenribex.core

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import java.time.Duration
import android.view.ViewGroup
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.ads.popupAdUnits.views.PopupAdUnitActivity
import com.zenribex.core.initialization.InitializationActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenribex.explore.fragment.FragmentExplore
import com.zenribex.messaging.fragment.ConversationListFragment
import com.zenribex.newsfeed.fragment.NewsFeedFragment
import com.zenribex.pro.ProTabFragment
import com.zenribex.profile.frontend.views.ProfileFragment
import com.zenribex.user.LoggedOutActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * App start: the program starts in its host from the launcher, against the server stand-in, and hands on to
 * the next screen; a later start shows a signed-in person the server's survey. README's start command runs this test with `-Dstart.show=true`, which prints the view tree
 * the launcher draws.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class AppStartTest {

    /** The program's Application as the host starts it: the server address setting points at the stand-in. */
    class StartApplication : ZenriBexApplication() {
        override fun onCreate() {
            // As on a device, an uncaught exception ends the program (Crashlytics hands it on to this handler).
            Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
            server = StubServer.start()
            // The device is online.
            val connectivity = getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString("server_url_key", server.baseUrl()).commit()
            // Once per test JVM: other tests start this Application too.
            if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(
                this,
                FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35))
                    .setProjectId("stand-in").build(),
            )
            // What the Facebook and Firebase libraries' init providers do on a device before the Application starts.
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            FacebookSdk.setAutoLogAppEventsEnabled(false)
            FacebookSdk.sdkInitialize(this)
            com.zenribex.retrofitCallbacksOnTheMainThread()
            super.onCreate()
        }
    }

    @Test
    fun startsFromTheLauncherAgainstTheServer() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        val init = Robolectric.buildActivity(InitializationActivity::class.java, launcher)
            .create().start().postCreate(null).resume().get()
        val next = waitForStartedActivity(init)
        show(init)
        // A first start, signed out: the config and the user's details came from the server, then the logged-out screen.
        assertEquals(LoggedOutActivity::class.java.name, next?.component?.className)

        // The main screen opens on the homes tab: the home search.
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.getIntent(init, 0))
            .create().start().postCreate(null).resume().visible().get()
        idle()
        show(main)
        assertTrue(main.supportFragmentManager.fragments.any { it is FragmentExplore })

        // Each tab of the bottom bar opens its screen.
        val bar = main.findViewById<BottomNavigationView>(com.zenribex.R.id.bottom_navigation)
        for ((tab, screen) in listOf(
            com.zenribex.R.id.news to NewsFeedFragment::class.java,
            com.zenribex.R.id.messages to ConversationListFragment::class.java,
            com.zenribex.R.id.agents to ProTabFragment::class.java,
            com.zenribex.R.id.me to ProfileFragment::class.java,
            com.zenribex.R.id.homes to FragmentExplore::class.java,
        )) {
            bar.selectedItemId = tab
            idle()
            show(main)
            assertTrue(screen.simpleName + main.supportFragmentManager.fragments.map { "${it.javaClass.simpleName} added=${it.isAdded} hidden=${it.isHidden} view=${it.view} attached=${it.view?.isAttachedToWindow} vis=${it.view?.visibility}" }, main.supportFragmentManager.fragments.any { screen.isInstance(it) && it.isVisible })
        }
    }

    @Test
    @Config(application = DeviceApp::class)
    fun aLaterStartShowsTheSurveyWhoseAnswersTheServerKeeps() {
        // the first start after signing in shows the tips; a later start from the launcher the server's survey
        Person.signIn("casey@example.com")
        val init = Person.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val survey = Person.next(Person.next(init.get()).get()).get()
        assertTrue(survey is PopupAdUnitActivity)
        assertTrue(Person.texts(survey).containsAll(listOf("1 of 2", "Are you planning to buy or sell a home this year?")))
        assertTrue(Person.tap(survey, "Buy"))
        assertTrue(Person.waitFor { Person.tap(survey, "On the map") })
        assertTrue(Person.waitFor { survey.isFinishing })
        assertEquals(listOf("Buy", "On the map"), DeviceApp.server.store().table("surveys/answer").map { it["Answer"].asString })
    }

    // Bounded steps of the main looper: the landing screen animates for as long as it loads.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun waitForStartedActivity(activity: android.app.Activity): Intent? {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    private fun show(activity: android.app.Activity) {
        if (System.getProperty("start.show") == null) return
        println("== ${activity.javaClass.name}")
        dump(activity.window.decorView, "")
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val text = (view as? android.widget.TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        val id = if (view.id != View.NO_ID) runCatching { " #" + view.resources.getResourceEntryName(view.id) }.getOrDefault("") else ""
        println("$indent${view.javaClass.simpleName}$id$text")
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }

    companion object {
        lateinit var server: StubServer
    }
}
