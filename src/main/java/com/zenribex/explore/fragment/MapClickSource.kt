/*
 * Wraps the given map in a MapClickObservable and exposes it as a source of Unit emissions.
 */
package com.zenribex.explore.fragment

import com.google.android.gms.maps.GoogleMap
import com.zenribex.explore.map.MapClickObservable

import io.reactivex.ObservableSource

internal object MapClickSource : (GoogleMap) -> ObservableSource<Unit> {

    override operator fun invoke(it: GoogleMap) = MapClickObservable(it)
}
