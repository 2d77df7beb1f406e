/*
 * Holds each field's text paired with its validity flag, and decides from those flags whether the
 * form can be submitted.
 */
package com.zenribex.listing.ui

data class ContactInputFormViewState(
    val userName: Pair<String, Boolean> = Pair("", false),
    val userEmail: Pair<String, Boolean> = Pair("", false),
    val userPhoneNumber: Pair<String, Boolean> = Pair("", true),
    val shouldShowUserNameAndEmail: Boolean = true,
    val messageText: String = "",
    val placeholderText: String = "",
) {
    /**
     * With the defaults this returns false because name and email start invalid; with
     * shouldShowUserNameAndEmail false, a valid phone alone returns true.
     */
    fun isEnabled(): Boolean {
        return userPhoneNumber.second &&
                (!shouldShowUserNameAndEmail || (userName.second && userEmail.second))
    }
}
