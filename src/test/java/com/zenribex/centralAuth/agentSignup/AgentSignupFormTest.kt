package com.zenribex.centralAuth.agentSignup

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.zenribex.DeviceApp
import com.zenribex.Person
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The agent sign-up form: Continue turns on once every field holds a valid value, also when a field gets its
 * whole value at once (autofill, paste), and stays off while an earlier field is invalid. (A class of its own: after
 * this screen has run, a later test's Compose screens in the same JVM no longer recompose.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DeviceApp::class)
class AgentSignupFormTest {
    @Test
    fun continueFollowsTheFieldsWhenEachIsFilledInOneGo() {
        val signUp = Person.start(AgentSignupActivity.getIntent(ApplicationProvider.getApplicationContext(), 1L)).get()
        fun fill(i: Int, value: String) {
            Person.nodes(signUp.window.decorView).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[i]
                .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
            Person.idle(20)
        }
        fun continueEnabled(): Boolean {
            var n = Person.nodes(signUp.window.decorView).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString()?.trim().equals("Continue", true) }
            while (n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent!!
            return n.config.getOrNull(SemanticsProperties.Disabled) == null
        }
        listOf("Riley", "Realtor", "Springfield Realty", "riley@example.com").forEachIndexed(::fill)
        assertTrue(continueEnabled())
        fill(3, "riley@")
        fill(0, "Rily")
        assertFalse(continueEnabled())
    }
}
