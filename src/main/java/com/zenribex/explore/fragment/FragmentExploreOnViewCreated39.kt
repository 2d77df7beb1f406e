/*
 * Logs each map touch event at debug level through Timber and has no other effect.
 */
package com.zenribex.explore.fragment

import com.zenribex.explore.model.MapTouchEvent

import timber.log.Timber

object FragmentExploreOnViewCreated39 : Function1<MapTouchEvent, Unit> {
    override fun invoke(event: MapTouchEvent) {
        Timber.d("Map wrapper touches: $event")
    }
}
