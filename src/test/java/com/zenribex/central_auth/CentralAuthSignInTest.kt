package com.zenribex.central_auth

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Looper
import android.preference.PreferenceManager
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationManagementActivity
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
import stubserver.StubServer

/**
 * Sign in: a screen's CentralAuthRepository signs in through OIDClient against the sign-in server
 * that the server address setting names (the way through the browser: OnDevice's Person.signIn, SignUpTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CentralAuthSignInTest {
    private lateinit var server: StubServer
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Before
    fun setUp() {
        StubServer.trustInThisJvm()
        server = StubServer.start()
        // The sign-in token call is https-only; the setting points every domain at the server.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("server_url_key", server.httpsBaseUrl()).commit()
        installBrowser()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun backingOutOfTheBrowserReportsCanceledAndLetsTheUserTryAgain() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val repo = CentralAuthRepository(CentralAuthClient(screen.get(), programAuthConfig()))
        screen.start().resume()
        idle()
        runBlocking { repo.clearAuthState() } // the auth store outlives one test in this JVM

        val status = runBlocking { repo.signIn() }
        val started = shadowOf(screen.get()).nextStartedActivityForResult
        // The user comes back from the browser without signing in.
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, started.intent).setup()
        management.pause().resume()
        val done = shadowOf(management.get())
        assertEquals(Activity.RESULT_CANCELED, done.resultCode)
        shadowOf(screen.get()).receiveResult(started.intent, done.resultCode, done.resultIntent)
        idle()

        assertEquals(HsAuthResult.UserCanceled(com.selvevan.auth.core.AuthType.SignIn.type), runBlocking { status.first() })
        assertTrue(!repo.isSignedIn())
        runBlocking { repo.signIn() }
        assertTrue(shadowOf(screen.get()).nextStartedActivityForResult != null)
    }

    /** As util.HsModule.provideHsAuthConfig builds it: both domains from the server address setting. */
    private fun programAuthConfig(): HsConfigAuthModule {
        val server = PreferenceManager.getDefaultSharedPreferences(app).getString("server_url_key", null)!!
        return HsConfigAuthModule.Builder()
            .clientId(BuildConfig.client_id).secretKey(BuildConfig.secret_key)
            .signInRedirectUri(BuildConfig.sign_in_redirect_uri).signOutRedirectUri(BuildConfig.sign_out_redirect_uri)
            .loginScopes(BuildConfig.login_scopes).authDomain(server).consumerDomain(server)
            .url_ca_register(BuildConfig.url_ca_register).url_ca_auth(BuildConfig.url_ca_auth)
            .url_ca_token(BuildConfig.url_ca_token).url_ca_logout(BuildConfig.url_ca_logout)
            .url_create_user(BuildConfig.url_create_user).url_jwt_token(BuildConfig.url_jwt_token)
            .build()
    }

    /** AppAuth signs in through a browser; Robolectric has none, so one is declared. */
    private fun installBrowser() {
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = browser.packageName
            applicationInfo = ApplicationInfo().apply { packageName = browser.packageName }
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature("0123"))
        })
        pm.addActivityIfNotPresent(browser)
        pm.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
