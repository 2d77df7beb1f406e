package com.zenribex.corelogic.usecase

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.zenribex.corelogic.api.CoreLogicSavedSearchesService
import com.zenribex.programRetrofit
import com.zenribex.user.UserManager
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * MLS-vendor saved searches: the agent's vendor searches are listed with the MLS sign-in kept in the
 * settings; without one the vendor asks for it (the MLS sign-in screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CoreLogicSavedSearchesUseCaseTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun vendorSearchesNeedTheMlsSignIn() {
        val service = programRetrofit(server.baseUrl()).create(CoreLogicSavedSearchesService::class.java)
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val useCase = CoreLogicSavedSearchesUseCase(service, prefs, Schedulers.trampoline())

        val signedOut = useCase.listSavedSearches(1002, UserManager.EntityTypeEnum.USER).blockingGet()
        assertFalse(signedOut.isAuthenticated)

        prefs.edit().putString("mls_username", "agent").putString("mls_password", "secret").commit()
        val signedIn = useCase.listSavedSearches(1002, UserManager.EntityTypeEnum.USER).blockingGet()
        assertTrue(signedIn.isAuthenticated)
        assertNotNull(signedIn.savedSearches)
    }
}
