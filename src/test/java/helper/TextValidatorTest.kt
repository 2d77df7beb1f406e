package helper

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sign-up and contact forms accept an e-mail or a phone number only in the forms these rules allow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TextValidatorTest {
    @Test
    fun emailAndPhoneRules() {
        assertTrue(TextValidator.Email.isValid(" jane.doe@example.com "))
        assertFalse(TextValidator.Email.isValid("jane.doe@"))
        assertTrue(TextValidator.Phone.isValid("5551234567"))
        assertFalse(TextValidator.Phone.isValid("555123456"))
        assertFalse(TextValidator.NotEmpty.isValid("   "))
    }
}
