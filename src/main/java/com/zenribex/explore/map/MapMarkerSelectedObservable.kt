/*
 * Publishes each clicked Marker of a GoogleMap as an Observable item. On subscription from the
 * main thread, a Listener becomes the map's marker-click listener and is returned to the observer
 * as its Disposable. Unlike the other map observables here, this class is public.
 */
package com.zenribex.explore.map

import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

class MapMarkerSelectedObservable(private val view: GoogleMap) : Observable<Marker>() {

    override fun subscribeActual(observer: Observer<in Marker>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        // Only the main thread gets this far; other threads end with onError.
        view.setOnMarkerClickListener (listener)
    }

    internal class Listener(
        private val view: GoogleMap,
        private val observer: Observer<in Marker>
    ) : MainThreadDisposable(), OnMarkerClickListener {
        override fun onDispose(){
            view.setOnMarkerClickListener (null)
        }
        override fun onMarkerClick(marker: Marker): Boolean {
            observer.onNext(marker)
            // Returning true consumes the click, so the map skips its default handling of
            // centering on the marker and opening its info window.
            return true
        }
    }

}
