package com.zenribex.user

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.firebase.FirebaseApp
import android.preference.PreferenceManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenribex.analytics.core.AnalyticsUtil
import com.zenribex.core.AppStartTest
import com.zenribex.agent.api.MLSSService
import com.zenribex.centralAuth.completeProfile.UserProfileUseCase
import com.zenribex.core.data.GsonManager
import com.zenribex.mls.api.ValidationService
import com.zenribex.network.core.RepoHelper
import com.zenribex.agent.FindAgentAccountActivity
import com.zenribex.profile.frontend.views.AboutSectionView
import com.zenribex.programRetrofit
import com.zenribex.user.activity.ActivityNonRlsBlocker
import com.zenribex.user.api.event.MyUserDetailsResult
import com.zenribex.user.api.UserSettingsService
import com.zenribex.user.api.UsersService
import com.zenribex.user.api.model.HsUserDetails
import com.zenribex.user.repo.UserRepository
import dagger.hilt.EntryPoints
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubserver.StubServer

/**
 * Account gates: the member-board blocker and the migration blocker, in the program as its host
 * starts it (Hilt, server address setting at the stand-in), with the user's details as UserManager receives them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = AppStartTest.StartApplication::class)
class AccountGatesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var userManager: UserManager

    @Before
    fun setUp() {
        userManager = hiltUserManager(app)
        UserManager.shouldShowSkip = false
    }

    @After
    fun tearDown() = endApp()

    @Test
    fun memberBoardBlockerSignsOutAndOffersToClaimTheBoardAccount() {
        signIn(userManager, AppStartTest.server, 1001)
        val blocker = Robolectric.buildActivity(ActivityNonRlsBlocker::class.java).setup().get()
        assertFalse(userManager.isLoggedIn())

        blocker.findViewById<android.view.View>(com.zenribex.R.id.claim_my_rebny_account).performClick()
        val claim = shadowOf(blocker).nextStartedActivity
        assertEquals(FindAgentAccountActivity::class.java.name, claim.component?.className)
        assertEquals(511000L, claim.getLongExtra("onboarding_mlsid", 0))
    }

    @Test
    fun migrationBlockerFollowsTheServersRedirectStatus() {
        signIn(userManager, AppStartTest.server, 1001, migration(1, null))
        assertTrue(userManager.shouldShowMigrationBlocker())
        assertFalse(userManager.canEscapeBlocker())
        userManager.updateDismissDate() // a mandatory move can't be put off
        assertTrue(userManager.shouldShowMigrationBlocker())

        signIn(userManager, AppStartTest.server, 1001, migration(2, "2030-03-05"))
        userManager.resetDismissDate()
        assertTrue(userManager.canEscapeBlocker())
        assertTrue(userManager.shouldShowDateBlocker())
        assertEquals("Mar 5, 2030", userManager.getRedirectionDate())
        assertTrue(userManager.shouldShowMigrationBlocker())
        userManager.updateDismissDate() // an optional one waits till tomorrow once dismissed
        assertFalse(userManager.shouldShowMigrationBlocker())

        signIn(userManager, AppStartTest.server, 1001, migration(0, null))
        userManager.resetDismissDate()
        assertFalse(userManager.shouldShowMigrationBlocker()) // consumers aren't asked to move
    }

    private fun migration(status: Int, date: String?) = JsonObject().apply {
        addProperty("Status", status)
        date?.let { addProperty("RedirectDate", it) }
    }
}

/** The program's UserManager, once its first load of the (guest) user's details has come back. */
internal fun hiltUserManager(app: Context): UserManager {
    val userManager = EntryPoints.get(app, AboutSectionView.UserManagerInterface::class.java).userManager
    runBlocking { userManager.getNewMyUserDetails() }
    shadowOf(Looper.getMainLooper()).idle()
    return userManager
}

/** Hands UserManager the details the server holds for a user, as the bus does after sign-in. */
internal fun signIn(userManager: UserManager, server: StubServer, userId: Long, migration: JsonObject? = null) {
    val row = server.store().byId("users", "UserID", userId).deepCopy()
    migration?.let { row.add("HomesRedirectDetails", it) }
    userManager.onMyUserDetailsResult(MyUserDetailsResult(GsonManager.getInstance().fromJson(row, HsUserDetails::class.java)))
}

/** The program's Retrofit (as util.HsModule builds it) on the stand-in's session of a signed-in user. */
internal fun signedInRetrofit(server: StubServer, userId: Long): Retrofit = programRetrofit(server.baseUrl(), userId)

/** UserProfileUseCase as Hilt builds it, its services and UserManager on the signed-in user's session. */
internal fun signedInProfileUseCase(server: StubServer, userId: Long): Pair<UserProfileUseCase, UserManager> {
    val retrofit = signedInRetrofit(server, userId)
    val users = retrofit.create(UsersService::class.java)
    val repository = UserRepository(users, retrofit.create(UserSettingsService::class.java),
        retrofit.create(ValidationService::class.java), RepoHelper(Dispatchers.IO))
    val app = ApplicationProvider.getApplicationContext<Application>()
    val hs = Robolectric.buildActivity(LoggedOutActivity::class.java).create().get() // what Hilt hands an activity
    val userManager = UserManager(app, hs.apiFacade, hs.urlBuilder, PreferenceManager.getDefaultSharedPreferences(app),
        repository, hs.bus, CoroutineScope(Dispatchers.IO), AnalyticsUtil(FirebaseAnalytics.getInstance(app)))
    return UserProfileUseCase(repository, retrofit.create(MLSSService::class.java), userManager, users, CoroutineScope(Dispatchers.IO)) to userManager
}

/** Ends the test's start of the program: Firebase, set up by each start, is kept once a JVM. */
internal fun endApp() {
    FirebaseApp.getApps(ApplicationProvider.getApplicationContext()).forEach { it.delete() }
    AppStartTest.server.stop()
}

/** Steps the main looper (where view models run) until the condition holds. */
internal fun waitFor(condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}
