package com.zenribex.listing.ui

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The listing's contact form: a signed-in person, shown no name and email fields, sends with a valid phone alone. */
class ContactInputFormViewStateTest {

    @Test
    fun sendIsEnabledOnTheFieldsShown() {
        assertTrue(ContactInputFormViewState(shouldShowUserNameAndEmail = false).isEnabled())
        assertFalse(ContactInputFormViewState(shouldShowUserNameAndEmail = false, userPhoneNumber = Pair("12", false)).isEnabled())
        assertFalse(ContactInputFormViewState(userName = Pair("Casey", true)).isEnabled())
        assertTrue(ContactInputFormViewState(userName = Pair("Casey", true), userEmail = Pair("casey@example.com", true)).isEnabled())
    }
}
