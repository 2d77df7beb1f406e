/*
 * Yields true exactly when the map's scroll gestures are disabled; the MotionEvent half of the
 * pair is ignored.
 */
package com.zenribex.explore.fragment

import android.view.MotionEvent

import com.google.android.gms.maps.GoogleMap

object FragmentExploreOnViewCreated37 : Function1<Pair<MotionEvent, GoogleMap>, Boolean> {
    override fun invoke(p: Pair<MotionEvent, GoogleMap>): Boolean {
        return !p.second.uiSettings.isScrollGesturesEnabled
    }
}
