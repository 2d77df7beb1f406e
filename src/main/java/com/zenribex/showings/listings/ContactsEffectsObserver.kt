/*
 * Collects the contacts view model's effects into a new ContactsEffectCollector; observe suspends
 * for as long as that collection runs.
 */
package com.zenribex.showings.listings

import androidx.compose.ui.platform.ComposeView

class ContactsEffectsObserver (private val fragment: ShowingListingFragment, private val composeView: ComposeView) {

    suspend fun observe() {
        fragment.contactSectionViewModel.effects.collect( ContactsEffectCollector(fragment, composeView) )
    }
}
