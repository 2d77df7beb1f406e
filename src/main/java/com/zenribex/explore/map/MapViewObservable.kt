/*
 * Wraps MapView.getMapAsync so the ready GoogleMap arrives as an Observable item. Subscription
 * must happen on the main thread. The stream then requests the map and forwards it from the
 * callback. It never calls onComplete, so subscribers stay attached until they dispose.
 */
package com.zenribex.explore.map

import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapViewObservable(private val view: MapView) : Observable<GoogleMap>() {

    override fun subscribeActual(observer: Observer<in GoogleMap>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(observer)
        observer.onSubscribe(listener)
        // Each subscription makes its own getMapAsync request and so receives its own callback.
        view.getMapAsync(listener)
    }

    internal class Listener(
        private val observer: Observer<in GoogleMap>
    ) : MainThreadDisposable(), OnMapReadyCallback {
        override fun onMapReady(googleMap: GoogleMap) {
            // Emits once per request. No completion follows, so downstream operators waiting for
            // completion would wait indefinitely.
            observer.onNext(googleMap)
        }
        override fun onDispose() {
            // getMapAsync registers nothing that could be removed
        }
    }
}
