package com.zenribex.showings.listings.contacts

import kotlin.Unit

internal class PhoneChangeListener(
    private val onPhoneChange: (ValidatedInput) -> Unit
) : (String, Boolean) -> Unit {

    // The phone number is always reported as valid, whatever the field says.
    override fun invoke(phone: String, isValid: Boolean) {
        onPhoneChange.invoke(
            ValidatedInput(
                isValid = true,
                input = phone
            )
        )
    }

}
