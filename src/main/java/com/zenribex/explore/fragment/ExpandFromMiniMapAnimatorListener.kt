/*
 * When the expand animation ends, sets all four map paddings to zero, which undoes the offset that
 * the collapse listener applies.
 */
package com.zenribex.explore.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.google.android.gms.maps.GoogleMap

class ExpandFromMiniMapAnimatorListener(private val googleMap: GoogleMap) :
        AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        googleMap.setPadding(0, 0, 0, 0)
    }
}
