/*
 * Converts a raw touch on the map into a MapTouchEvent that holds a gesture type and the
 * geographic position under the finger. The pixel coordinates are truncated to integers and passed
 * through the map's current projection.
 */
package com.zenribex.explore.fragment

import android.graphics.Point
import android.view.MotionEvent

import com.google.android.gms.maps.GoogleMap
import com.zenribex.explore.model.MapTouchEvent
import com.zenribex.explore.model.TouchEventType

object FragmentExploreOnViewCreated38 : Function1<Pair<MotionEvent, GoogleMap>, MapTouchEvent> {
    override fun invoke(p: Pair<MotionEvent, GoogleMap>): MapTouchEvent {
        val (event, map) = p
        val point = Point(event.x.toInt(), event.y.toInt())
        val latLng = map.projection.fromScreenLocation(point)
        // Only down, up and move are told apart; cancel, pointer and any other actions fall back
        // to UP, so consumers see them as a release.
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> TouchEventType.DOWN
            MotionEvent.ACTION_UP -> TouchEventType.UP
            MotionEvent.ACTION_MOVE -> TouchEventType.MOVE
            else -> TouchEventType.UP
        }
        return MapTouchEvent(type, latLng)
    }
}
