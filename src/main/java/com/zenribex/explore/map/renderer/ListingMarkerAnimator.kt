/*
 * Draws a pulsing circle under each listing on a Google Map, growing from 10 to 50 px every 2
 * seconds and restarting, with pixels converted to metres through metersPerPx. Circles are kept in
 * two id-keyed maps: addCircles moves the current set into previousAnimators, reuses any circle
 * whose markerId is still present, creates the rest, and then cancels and removes whatever is left
 * over. The scale is recomputed only when the zoom changes. Because the update listener reads
 * metersPerPx live, running circles adopt a new scale on their next frame.
 */
package com.zenribex.explore.map.renderer

import android.animation.ValueAnimator
import android.util.LongSparseArray

import androidx.annotation.ColorInt
import androidx.lifecycle.LifecycleObserver

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.zenribex.snap.api.model.PropertyAddressItemDelegate

import kotlin.math.cos
import kotlin.math.pow

import timber.log.Timber

private const val RADIUS_LARGE_PX = 50f
private const val RADIUS_SMALL_PX = 10f

class ListingMarkerAnimator(
    @ColorInt private val animationCircleColor: Int
) : LifecycleObserver {

    private val newAnimators = LongSparseArray<Pair<Circle, ValueAnimator>>()

    private val previousAnimators = LongSparseArray<Pair<Circle, ValueAnimator>>()

    /**
     * A value of 0.0 means no scale has been computed yet, which forces the first addCircles call
     * to compute one even when the zoom equals pastZoom.
     */
    private var metersPerPx = 0.0

    private var pastZoom = 10f

    private fun lookForPendingAnimator(
        item: PropertyAddressItemDelegate
    ): Boolean {
        val pendingAnimator = previousAnimators.get(item.markerId)

        return if (pendingAnimator != null) {
            previousAnimators.remove(item.markerId)
            newAnimators.put(item.markerId, pendingAnimator)
            true
        } else {
            false
        }
    }

    private fun removePreviousAnimators() {
        for (i in 0 until previousAnimators.size()) {
            val markerId = previousAnimators.keyAt(i)
            val pendingAnimator = previousAnimators.valueAt(i)
            val circle = pendingAnimator.first
            val animator = pendingAnimator.second

            // Cancelling first stops the listener from writing radii to a circle that is being
            // removed.
            animator.cancel()
            circle.remove()
        }

        previousAnimators.clear()
    }

    fun addCircles(
        items: List<PropertyAddressItemDelegate>,
        googleMap: GoogleMap
    ) {
        // Entries here were already handled by the previous addCircles call, so they can be
        // dropped before the swap.
        previousAnimators.clear()

        for (i in 0 until newAnimators.size()) {
            val markerId = newAnimators.keyAt(i)
            val circle = newAnimators.valueAt(i)

            previousAnimators.put(markerId, circle)
        }

        newAnimators.clear()

        val currentZoom = googleMap.cameraPosition.zoom

        Timber.d("CurrentZoom: $currentZoom PastZoom: $pastZoom")
        if (currentZoom != pastZoom || metersPerPx == 0.0) {
            pastZoom = currentZoom

            val latitude = googleMap.projection.visibleRegion.latLngBounds.center.latitude

            // Web Mercator ground resolution at this latitude and zoom level
            metersPerPx = 156543.03392 * cos(latitude * Math.PI / 180) / 2.0.pow(googleMap.cameraPosition.zoom.toDouble())
        }

        Timber.d("metersPerPx: $metersPerPx")

        for (item in items) {
            addCircleFor(item, googleMap)
        }

        removePreviousAnimators()
    }

    private fun addCircleFor(
        item: PropertyAddressItemDelegate,
        googleMap: GoogleMap
    ) {
        // A reused circle keeps its running animation, so its pulse is not restarted by a refresh.
        if (lookForPendingAnimator(item)) return

        val latlng = LatLng(item.latitude, item.longitude)

        val circle = googleMap.addCircle(
            CircleOptions()
                .center(latlng)
                .fillColor(animationCircleColor)
                .strokeColor(animationCircleColor)
                .strokeWidth(0f)
                .radius(RADIUS_SMALL_PX * metersPerPx)
        )

        val animator = ValueAnimator.ofFloat(
            RADIUS_SMALL_PX, RADIUS_LARGE_PX
        )

        animator.apply {
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = 2000L
            addUpdateListener(CircleAnimator(circle))

            start()
        }

        newAnimators.put(item.markerId, circle to animator)
    }

    /**
     * Tears down both sets, because between calls the live circles sit in newAnimators while
     * previousAnimators is normally empty.
     */
    fun clear() {
        for (i in 0 until previousAnimators.size()) {
            val id = previousAnimators.keyAt(i)
            val circleAnimator = previousAnimators.valueAt(i)
            val circle = circleAnimator.first
            val animator = circleAnimator.second

            animator.cancel()
            circle.remove()
        }

        previousAnimators.clear()

        for (i in 0 until newAnimators.size()) {
            val id = newAnimators.keyAt(i)
            val circleAnimator = newAnimators.valueAt(i)
            val circle = circleAnimator.first
            val animator = circleAnimator.second

            animator.cancel()
            circle.remove()
        }

        newAnimators.clear()
    }

    private inner class CircleAnimator(
        private val circle: Circle
    ) : ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            // animatedValue is a Float because the animator was built with ofFloat; multiplying by
            // the current metersPerPx turns pixels into the metres that Circle.radius expects.
            circle.radius = (animation.animatedValue as Float) * metersPerPx
        }
    }
}
