/*
 * After the collapse animation ends, pads the map's top and bottom by translationOffset and leaves
 * left and right at zero.
 */
package com.zenribex.explore.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.google.android.gms.maps.GoogleMap

class CollapseToMiniMapAnimatorListener(private val googleMap: GoogleMap, private val translationOffset: Int) :
        AnimatorListenerAdapter() {
    /**
     * Padding is set only in the end callback, so the map keeps its previous padding while the
     * animation runs.
     */
    override fun onAnimationEnd(animation: Animator) {
        googleMap.setPadding(0, translationOffset, 0, translationOffset)
    }
}
