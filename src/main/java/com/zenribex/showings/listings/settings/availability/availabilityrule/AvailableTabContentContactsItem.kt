/*
 * Renders the contacts section as one lazy-list item, feeding it the visible contact section state
 * and routing add-contact, row, video and advanced-notification actions to the availability action
 * handler.
 */
package com.zenribex.showings.listings.settings.availability.availabilityrule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.zenribex.showings.listings.settings.contacts.ContactsSection

internal class AvailableTabContentContactsItem(
    private val state: AvailabilityRuleViewModel.State,
    private val actionHandler: AvailabilityActionHandler,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The add-contact action and both handler references are positional, so their order must
        // match ContactsSection's parameter order.
        ContactsSection(
            state = state.visibleContactSectionState,
            AddContactAction(actionHandler),
            actionHandler::clickContactRow,
            actionHandler::clickPlayVideo,
            clickAdvancedNotification = actionHandler::clickAdvancedNotification,
            modifier = Modifier.padding(vertical = 6.dp),
        )
    }
}
