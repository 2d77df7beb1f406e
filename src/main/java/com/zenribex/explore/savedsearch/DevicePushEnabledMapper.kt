package com.zenribex.explore.savedsearch

import androidx.arch.core.util.Function

class DevicePushEnabledMapper<I, O> : Function<SaveSearchViewModel.AlertState?, Boolean> {
    // A missing state counts as enabled.
    override fun apply(state: SaveSearchViewModel.AlertState?): Boolean = state?.isDevicePushEnabled != false
}
