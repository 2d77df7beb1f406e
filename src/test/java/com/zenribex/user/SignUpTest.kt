package com.zenribex.user

import android.app.Activity
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.centralAuth.CentralAuthActivity
import com.zenribex.core.data.GsonManager
import com.zenribex.core.initialization.InitializationActivity
import com.zenribex.user.api.model.HsUserDetails
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.MethodSorters
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Sign-up: landing → Sign up → name and e-mail → the sign-in page → "Check your email" for the new account; the
 * next start resumes there. (The sign-up runs first: after another test in the same JVM, its form no longer recomposes.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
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

    /** "Check your email" for Nina, just signed up, with the given confirmations pending; the server can't be reached. */
    private fun checkEmailOffline(pending: String): Activity {
        val nina = GsonManager.getInstance().fromJson("""{"UserID": 5001, "Email": "nina@example.com", "RegistrationStatus": 1,
            "EmailVerified": false, "CurrentDetails": {"PendingValidationItems": [$pending]}}""", HsUserDetails::class.java)
        DeviceApp.server.stop()
        val checkEmail = Person.start(CentralAuthActivity.getIntent(ApplicationProvider.getApplicationContext(), userDetails = nina)).get()
        assertTrue(Person.waitFor { Person.texts(checkEmail).contains("Resend the email") })
        return checkEmail
    }

    @Test
    fun theResendThatCannotReachTheServerSaysSo() {
        val checkEmail = checkEmailOffline("")
        assertTrue(Person.tap(checkEmail, "Resend the email"))
        Person.waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theResendOfAPendingConfirmationThatCannotReachTheServerSaysSo() {
        val checkEmail = checkEmailOffline("""{"ID": 5002, "EntityType": 2, "EntityID": 5001, "EntityField": 1, "DeliveryMethod": 1, "Status": 0}""")
        assertTrue(Person.tap(checkEmail, "Resend the email"))
        Person.waitFor(10) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast())
    }
}
