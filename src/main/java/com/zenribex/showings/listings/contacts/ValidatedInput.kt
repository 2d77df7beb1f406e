package com.zenribex.showings.listings.contacts

internal data class ValidatedInput(val isValid: Boolean = true, val input: String = "")
