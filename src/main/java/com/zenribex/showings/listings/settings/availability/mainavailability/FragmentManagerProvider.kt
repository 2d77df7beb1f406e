/*
 * Wraps the screen's composable content so that descendants can read the host activity's support
 * fragment manager through LocalSupportFragmentManager, then draws the availability list inside
 * that scope.
 */
package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State

import com.zenribex.common.LocalSupportFragmentManager
import com.zenribex.showings.listings.settings.MainAvailabilityState

internal class FragmentManagerProvider(
    private val fragment: MainAvailabilityFragment,
    private val stateDelegate: State<MainAvailabilityState>,
) {
    @Composable
    fun Content() {
        CompositionLocalProvider(
            LocalSupportFragmentManager provides fragment.requireActivity().supportFragmentManager,
        ) {
            MainAvailabilityContent(fragment, stateDelegate).Content()
        }
    }
}
