package com.zenribex.corelogic.usecase

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.google.gson.reflect.TypeToken
import com.zenribex.core.data.GsonManager
import com.zenribex.corelogic.api.CoreLogicSavedSearchesService
import com.zenribex.corelogic.model.HsCoreLogicListingCartsResult
import com.zenribex.network.core.GenericWrapper
import com.zenribex.programRetrofit
import com.zenribex.user.UserManager
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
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
 * settings; without one the vendor asks for it (the MLS sign-in screen). A listing cart's homes are read from the
 * vendor's answer, which carries its sign-in's correlation id.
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

    @Test
    fun aListingCartsHomesAreReadWithTheCorrelationId() {
        // the vendor's answer as the server sends it: its sign-in's correlation id is a UUID
        val answer = """{"d": {"AuthenticationURL": "https://vendor.example/signin", "CorrelationID": "${UUID.randomUUID()}",
            "Properties": [{"ID": 111}, {"ID": 112}]}}"""
        val type = object : TypeToken<GenericWrapper<HsCoreLogicListingCartsResult>>() {}.type
        val read: GenericWrapper<HsCoreLogicListingCartsResult> = GsonManager.instance.fromJson(answer, type)
        assertEquals(listOf(111L, 112L), read.wrappedObject.properties.map { it.id })
    }
}
