/*
 * Hosts the availability screen as a single LazyColumn whose items are declared by
 * MainAvailabilityList, which shares this class's fragment and state holder.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.zenribex.showings.listings.settings.MainAvailabilityState

internal class MainAvailabilityContent(
    private val fragment: MainAvailabilityFragment,
    private val stateDelegate: State<MainAvailabilityState>,
) {
    @Composable
    fun Content() {
        LazyColumn(content = MainAvailabilityList(fragment, stateDelegate))
    }
}
