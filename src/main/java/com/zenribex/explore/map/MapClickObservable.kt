/*
 * Turns clicks on a GoogleMap into an RxJava stream of Unit events and drops the clicked point.
 * Subscribing installs a Listener as the map's click listener and also hands it to the observer as
 * its Disposable. Disposing the Listener clears the map's click listener.
 */
package com.zenribex.explore.map

import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.model.LatLng
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapClickObservable(private val view: GoogleMap) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        // Off the main thread, the observer gets onError instead of onSubscribe, and no listener
        // is set on the map.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(view, observer)
        // The observer receives its Disposable before the listener is registered, so it can cancel
        // before any click arrives.
        observer.onSubscribe(listener)
        view.setOnMapClickListener (listener)
    }

    internal class Listener(
        private val view: GoogleMap,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), OnMapClickListener {
        /**
         * MainThreadDisposable runs this once, on the main thread, even when dispose is called
         * from another thread.
         */
        override fun onDispose(){
            view.setOnMapClickListener (null)
        }
        override fun onMapClick(point: LatLng) {
            observer.onNext(Unit)
        }
    }
}
