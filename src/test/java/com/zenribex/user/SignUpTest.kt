package com.zenribex.user

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.core.initialization.InitializationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Sign-up: landing → Sign up → name and e-mail → the sign-in page → "Check your email" for the new account; the
 * next start resumes there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class SignUpTest {
    @Test
    fun signUpRegistersTheNewPersonAndAsksThemToConfirmTheirEmail() {
        val init = Person.start(Intent(ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val landing = Person.next(init.get()).get()
        assertTrue(Person.tap(landing, "Sign up"))
        val chooser = Person.next(landing).get()
        val fields = Person.nodes(chooser.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        listOf("Nina", "New", "nina@example.com").forEachIndexed { i, value ->
            fields[i].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        }
        // with all three filled in, Continue is enabled for the person to tap
        assertTrue(Person.waitFor {
            val next = Person.nodes(chooser.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Continue" } == true }
            generateSequence(next) { it.parent }.none { it.config.contains(SemanticsProperties.Disabled) }
        })
        assertTrue(Person.tap(chooser, "Continue"))
        Person.atBrowser(chooser, "nina@example.com")

        val checkEmail = Person.next(chooser).get()
        assertTrue(checkEmail is CentralAuthActivity)
        assertTrue(Person.waitFor { Person.texts(checkEmail).containsAll(listOf("Check your email", "nina@example.com")) })
        val registered = DeviceApp.server.store().first("users") { it.get("Email").asString == "nina@example.com" }
        assertEquals("Nina", registered.get("FirstName").asString)

        // the next start from the launcher resumes there while the e-mail is still to confirm
        checkEmail.finish()
        val resumed = Person.next(Person.start(Intent(ApplicationProvider.getApplicationContext(), InitializationActivity::class.java)).get()).get()
        assertTrue(resumed is CentralAuthActivity)
        assertTrue(Person.waitFor { Person.texts(resumed).containsAll(listOf("Check your email", "nina@example.com")) })
    }
}
