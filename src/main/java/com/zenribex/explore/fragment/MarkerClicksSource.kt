/*
 * Returns the Marker stream that the markerClicks extension builds for the given map.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.zenribex.explore.map.markerClicks

import io.reactivex.ObservableSource

internal object MarkerClicksSource : (GoogleMap) -> ObservableSource<Marker> {

    override operator fun invoke(it: GoogleMap) = it.markerClicks()
}
