/*
 * Feeds the main-availability view model's effects into a MainAvailabilityEffectCollector,
 * suspending while collection lasts.
 */
package com.zenribex.showings.listings

class MainAvailabilityEffectsObserver (private val fragment: ShowingListingFragment) {

    suspend fun observe() {
        fragment.mainAvailabilitySectionViewModel.effects
            .collect(MainAvailabilityEffectCollector( fragment))
    }
}
