package com.zenribex.user.userupdate

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenribex.DeviceApp
import com.zenribex.Person
import com.zenribex.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Updating my info: Me → Settings → Update my info → a new first name → Update: the server keeps it, and the screen closes, and Settings shows the new name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class UserUpdateActivityTest {
    @Test
    fun theEditedNameGoesToTheServerAndBackToSettings() {
        val main = Person.signIn("casey@example.com").get()
        Person.tab(main, R.id.me)
        assertTrue(Person.tap(main, "Settings"))
        val settings = Person.next(main).get()
        assertTrue(Person.tap(settings, "Update my info"))
        val update = Person.next(settings).get()
        assertTrue(Person.waitFor { Person.texts(update).contains("First name (required)") })
        val firstName = Person.nodes(update.window.decorView).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        firstName.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Cassie"))
        Person.nodes(update.window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, 2000f) // down to the Update button
        Person.waitFor(1)
        assertTrue(Person.tap(update, "Update"))

        assertTrue(Person.waitFor { update.isFinishing })
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast())
        assertTrue(Person.waitFor { Person.texts(settings).any { "Cassie" in it } })
        assertEquals("Cassie", DeviceApp.server.store().byId("users", "UserID", 1001L).get("FirstName").asString)
    }
}
