/*
 * Vendor contacts screen states: initial, empty, a contact list, or a login screen with its state.
 */
package com.zenribex.vendor.contacts

import com.zenribex.blackknight.ui.savedsearches.MLSLoginScreenView

sealed class State {
    object Initial : State()

    object Empty : State()

    data class ShowContacts(val contacts: List<VendorContact>) : State()

    data class ShowAuthenticationScreen(val loginScreenState: MLSLoginScreenView.State) : State()
}
