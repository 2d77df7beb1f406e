/*
 * Pairs an authentication outcome with a contact list, which defaults to empty; isAuthenticated
 * checks for the Authenticated case.
 */
package com.zenribex.corelogic.usecase.ui.model

import com.zenribex.blackknight.ui.model.AuthenticationType

data class VendorContactsResult<T>(
    val authenticationResult: AuthenticationType,
    val contacts: List<T> = listOf()
) {
    val isAuthenticated: Boolean
        get() = authenticationResult is AuthenticationType.Authenticated
}
