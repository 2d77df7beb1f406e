package com.zenribex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.facebook.FacebookSdk
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.zenribex.core.MainActivity
import com.zenribex.core.ZenriBexApplication
import com.zenribex.core.initialization.InitializationActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import androidx.datastore.preferences.core.edit
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubserver.StubServer

/**
 * The program on a device, for the job tests that go through its screens as a person does: the program's own
 * Application with what the device and host give it (online network, the Firebase and Facebook init providers, a
 * browser for the sign-in page, Retrofit's callbacks on the main thread) and the server stand-in on loopback, which
 * the server address setting names (https: the sign-in's token call goes over https only).
 */
open class DeviceApp : ZenriBexApplication() {
    override fun onCreate() {
        // As on a device, an uncaught exception ends the program (Crashlytics hands it on to this handler).
        Thread.setDefaultUncaughtExceptionHandler { _, e -> throw e }
        // frames come as the clock moves, as on a device (the landing screen animates for as long as it shows)
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        StubServer.trustInThisJvm()
        server = StubServer.start()
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString("server_url_key", server.httpsBaseUrl()).commit()
        if (FirebaseApp.getApps(this).isEmpty()) FirebaseApp.initializeApp(
            this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35))
                .setProjectId("stand-in").build(),
        )
        FacebookSdk.setApplicationId("0")
        FacebookSdk.setClientToken("0")
        FacebookSdk.setAutoLogAppEventsEnabled(false)
        FacebookSdk.sdkInitialize(this)
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0123"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE); addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http"); addDataScheme("https")
        })
        // The sign-in's auth store is one per process (a DataStore in a static): each test's device starts signed out.
        @Suppress("UNCHECKED_CAST")
        val authStore = Class.forName("com.selvevan.auth.core.AuthStateManagerKt").getMethod("getAuthStateDataStore", android.content.Context::class.java)
            .invoke(null, this) as androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>
        kotlinx.coroutines.runBlocking { authStore.edit { it.clear() } }
        retrofitCallbacksOnTheMainThread()
        super.onCreate()
    }

    companion object {
        lateinit var server: StubServer
    }
}

/** As on a device, Retrofit hands its callbacks to the main thread (it looks for Android by the VM's name). */
fun retrofitCallbacksOnTheMainThread() {
    val vm = System.getProperty("java.vm.name")
    System.setProperty("java.vm.name", "Dalvik")
    Class.forName("retrofit2.Platform", true, DeviceApp::class.java.classLoader)
    System.setProperty("java.vm.name", vm)
}

/** What a person does on the screens: signs in at the browser, taps tabs, rows and buttons, reads what shows. */
object Person {
    fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The device knows where it is: its fused location service answers a fresh last fix (a test ends it with LocationUtil.instance = null). */
    fun deviceAt(lat: Double, lng: Double) {
        val client = java.lang.reflect.Proxy.newProxyInstance(javaClass.classLoader, arrayOf(com.google.android.gms.location.FusedLocationProviderClient::class.java)) { _, m, _ ->
            val fix = android.location.Location("fused").apply { latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis() }
            com.google.android.gms.tasks.Tasks.forResult(if (m.name == "getLastLocation") fix else null)
        }
        val app = androidx.test.core.app.ApplicationProvider.getApplicationContext<android.content.Context>()
        com.zenribex.cycle.util.LocationUtil::class.java.getDeclaredField("fusedLocationProviderClient").apply { isAccessible = true }
            .set(com.zenribex.cycle.util.LocationUtil.getInstance(app), client)
    }

    /** Lets the main looper and the server calls run until [cond] holds or [seconds] pass; returns whether it held. */
    fun waitFor(seconds: Int = 30, cond: () -> Boolean = { false }): Boolean {
        repeat(seconds * 20) {
            idle(50)
            if (runCatching(cond).getOrDefault(false)) return true
            Thread.sleep(50)
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): ActivityController<Activity> {
        val c = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup()
        idle(300)
        return c
    }

    /** The screen that [from] started next in the app, opened as the system opens it. */
    fun next(from: Activity): ActivityController<Activity> {
        var started: Intent? = null
        waitFor(30) { shadowOf(from).nextStartedActivity?.takeIf { it.component?.className?.startsWith("com.zenribex") == true }.also { started = it } != null }
        assertNotNull("${from.javaClass.simpleName} opened no screen", started)
        return start(started!!).also { waitFor(2) }
    }

    /** From the launcher, signed out, "Sign in" at the landing screen as [email] (a seed user) to the main screen. */
    fun signIn(email: String): ActivityController<Activity> {
        val init = start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
            androidx.test.core.app.ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val landing = next(init.get()).get()
        assertTrue(tap(landing, "Sign in"))
        atBrowser(landing, email)
        return next(landing).also { assertTrue(it.get() is MainActivity) }
    }

    /**
     * The browser at the sign-in server's page that [screen] opened (sign-in, sign-up or sign-out): the page signs the
     * person in as [email] (a seed or just-registered user; none for a sign-out) and redirects back to the app.
     */
    fun atBrowser(screen: Activity, email: String? = null) {
        var page: org.robolectric.shadows.ShadowActivity.IntentForResult? = null
        // (the host lists a screen that an earlier one started from a fragment among those started for a result)
        assertTrue(waitFor { shadowOf(screen).nextStartedActivityForResult?.takeIf { it.intent.hasExtra("authIntent") }.also { page = it } != null })
        val url = page!!.intent.getParcelableExtra<Intent>("authIntent")!!.data!!
        val conn = URL((if (email == null) url else url.buildUpon().appendQueryParameter("login_hint", email).build()).toString()).openConnection() as HttpURLConnection
        conn.instanceFollowRedirects = false
        val redirect = Intent(Intent.ACTION_VIEW, Uri.parse(conn.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
        val response = shadowOf(Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, redirect).create().get()).nextStartedActivity
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, page!!.intent).setup()
        management.newIntent(response).resume()
        shadowOf(screen).receiveResult(page!!.intent, shadowOf(management.get()).resultCode, shadowOf(management.get()).resultIntent)
        waitFor(1)
    }

    fun tab(main: Activity, tabId: Int) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = tabId
        waitFor(3)
    }

    /** Back on [main] from the screens above it, which stopped it. */
    fun backTo(main: ActivityController<Activity>) {
        main.pause().stop().restart().resume()
        waitFor(3)
    }

    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    /** The Compose nodes on the screen, laid out as a device lays them out when it draws the next frame (the host draws none). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun nodes(root: View): List<SemanticsNode> = views(root).filterIsInstance<ViewRootForTest>().flatMap { r ->
        r.measureAndLayoutForTest()
        fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }
        all(r.semanticsOwner.unmergedRootSemanticsNode)
    }

    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.trim() ?: ""

    /** The texts shown on the screen, in views and in Compose. */
    fun texts(activity: Activity): List<String> =
        views(activity.window.decorView).filter { it.isShown }.mapNotNull { (it as? TextView)?.text?.toString()?.trim()?.takeIf { t -> t.isNotEmpty() } } +
            nodes(activity.window.decorView).map { textOf(it) }.filter { it.isNotEmpty() }

    /** Taps what shows [text] or is described so (or the clickable view, list row or Compose node holding it); false when nothing does. */
    fun tap(activity: Activity, text: String): Boolean {
        var v: View? = views(activity.window.decorView).firstOrNull {
            it.isShown && ((it as? TextView)?.text?.toString()?.trim().equals(text, true) || it.contentDescription?.toString() == text)
        }
        if (v == null) {
            var n: SemanticsNode? = nodes(activity.window.decorView).let { all -> all.firstOrNull { textOf(it).equals(text, true) }
                ?: all.firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(text) == true } } ?: return false
            while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
            n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: return false
            idle(300)
            return true
        }
        while (v != null && !v.isClickable && (v.parent as? android.widget.AdapterView<*>) == null) v = v.parent as? View
        val row = v!!
        val list = row.parent as? android.widget.AdapterView<*>
        if (list != null && !row.isClickable) list.performItemClick(row, list.getPositionForView(row), list.getItemIdAtPosition(list.getPositionForView(row)))
        else row.performClick()
        idle(300)
        return true
    }

    /** The person pulls the shown list down to refresh it. */
    fun pull(activity: Activity) {
        val swipe = views(activity.window.decorView).filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().first { it.isShown }
        val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
            .apply { isAccessible = true }.get(swipe) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        waitFor(3)
    }

    /** The on/off switches on the screen (Compose), in order. */
    fun switches(activity: Activity): List<SemanticsNode> =
        nodes(activity.window.decorView).filter { it.config.getOrNull(SemanticsProperties.ToggleableState) != null }

    fun tapSwitch(activity: Activity, index: Int) {
        switches(activity)[index].config[SemanticsActions.OnClick].action!!.invoke()
        idle(300)
    }

    fun tapId(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        idle(300)
    }
}
