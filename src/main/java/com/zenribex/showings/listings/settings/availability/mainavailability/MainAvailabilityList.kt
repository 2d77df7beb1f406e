package com.zenribex.showings.listings.settings.availability.mainavailability

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.zenribex.showings.listings.settings.MainAvailabilityState

internal class MainAvailabilityList(
    private val fragment: MainAvailabilityFragment,
    private val stateDelegate: State<MainAvailabilityState>,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            item { ComposableSingletonsMainAvailabilityFragment.lambda1() }
            item { with(MainAvailabilityItem1(fragment, stateDelegate)) { Content() } }
            item { with(MainAvailabilityItem2(fragment, stateDelegate)) { Content() } }
            item { with(ShowingLengthItem(stateDelegate, fragment)) { Content() } }
            item { with(AdvanceNoticeItem(stateDelegate, fragment)) { Content() } }
            item { ComposableSingletonsMainAvailabilityFragment.lambda2() }
        }
    }
}
