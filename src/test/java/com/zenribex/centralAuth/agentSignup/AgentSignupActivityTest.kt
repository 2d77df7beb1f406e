package com.zenribex.centralAuth.agentSignup

import android.Manifest
import android.content.Intent
import android.widget.ListView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.cycle.util.LocationUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Agent sign-up: landing → "I'm a real estate agent" → "Confirm your MLS" offers the MLS where the phone is → "Another MLS" → the
 * list of MLSs, those nearby first → my MLS → name, brokerage and MLS e-mail → the sign-in page → "Check your email" for
 * the new agent account.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AgentSignupActivityTest {
    @After
    fun tearDown() { LocationUtil.instance = null }

    @Test
    fun anAgentPicksTheirMlsAndSignsUp() {
        // the phone: location allowed, its fused location service knows it is in Springfield, PA
        val app = ApplicationProvider.getApplicationContext<DeviceApp>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Person.deviceAt(40.0150, -75.0085)
        val init = Person.start(Intent(ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val landing = Person.next(init.get()).get()
        assertTrue(Person.tap(landing, "I'm a real estate agent"))
        val splash = Person.next(landing).get()
        assertTrue(Person.waitFor { Person.texts(splash).containsAll(listOf("Confirm your MLS", "SRMLS")) })
        assertTrue(Person.tap(splash, "Another MLS"))
        val mlses = Person.next(splash).get()
        val list = mlses.findViewById<ListView>(R.id.fragmentMlsListAllListView)
        assertTrue(Person.waitFor { (list.adapter?.count ?: 0) > 0 })
        assertEquals("Nearby", Person.texts(mlses).first())
        assertTrue(Person.tap(mlses, "Springfield Regional MLS"))

        val signUp = Person.next(mlses).get()
        assertTrue(signUp is AgentSignupActivity)
        listOf("Riley", "Realtor", "Springfield Realty", "riley@example.com").forEachIndexed { i, value ->
            for (n in 1..value.length) { // typed key by key
                Person.nodes(signUp.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i]
                    .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value.take(n)))
                Person.idle(20)
            }
        }
        assertTrue(Person.tap(signUp, "Continue"))
        Person.atBrowser(signUp, "riley@example.com")

        val checkEmail = Person.next(signUp).get()
        assertTrue(checkEmail is CentralAuthActivity)
        assertTrue(Person.waitFor { Person.texts(checkEmail).containsAll(listOf("Check your email", "riley@example.com")) })
        val agent = DeviceApp.server.store().first("users") { it.get("Email").asString == "riley@example.com" }
        assertEquals(1L, agent.getAsJsonObject("AgentDetails").get("MLSID").asLong)
        assertEquals("Springfield Realty", agent.getAsJsonObject("AgentDetails").get("Brokerage").asString)
    }
}
