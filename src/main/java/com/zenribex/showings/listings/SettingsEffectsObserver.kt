/*
 * Feeds the settings view model's effects into a SettingsEffectCollector while collection lasts.
 */
package com.zenribex.showings.listings

class SettingsEffectsObserver (private val fragment: ShowingListingFragment) {

    suspend fun observe() {
        fragment.settingsViewModel.effects.collect(SettingsEffectCollector( fragment))
    }

}
