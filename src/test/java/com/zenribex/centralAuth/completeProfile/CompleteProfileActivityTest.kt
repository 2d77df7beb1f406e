package com.zenribex.centralAuth.completeProfile

import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.core.MainActivity
import com.zenribex.core.initialization.InitializationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Completing the profile: a person whose account the server holds as not yet confirmed, with no phone, opens the app: it asks for the
 * phone number (which goes to the server), then a photo, which they skip to the main screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class CompleteProfileActivityTest {
    @Test
    fun openingTheAppAgainCompletesTheProfileThenGoesHome() {
        Person.signIn("casey@example.com")
        val row = DeviceApp.server.store().byId("users", "UserID", 1001L)
        row.remove("Phone")
        row.addProperty("Status", 0x10) // has not confirmed the account
        val init = Person.start(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(ApplicationProvider.getApplicationContext(), InitializationActivity::class.java))
        val complete = Person.next(init.get()).get()
        assertTrue(complete is CompleteProfileActivity)
        assertTrue(Person.waitFor { Person.texts(complete).contains("Add your phone number") })
        "5550199".let { phone -> // typed key by key
            for (n in 1..phone.length) Person.nodes(complete.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(phone.take(n)))
        }
        assertTrue(Person.tap(complete, "Save"))
        assertTrue(Person.waitFor { Person.texts(complete).contains("Add your photo") })
        assertEquals("5550199", row.get("Phone").asString)
        assertTrue(Person.tap(complete, "SKIP"))
        assertTrue(Person.next(complete).get() is MainActivity)
    }
}
