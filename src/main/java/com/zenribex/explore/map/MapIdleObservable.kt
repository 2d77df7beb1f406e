/*
 * Emits a Unit each time the GoogleMap camera stops moving. Subscribing on the main thread
 * registers a Listener as the map's camera-idle listener and passes it to the observer as the
 * Disposable. Disposing it removes that listener again.
 */
package com.zenribex.explore.map

import android.os.Looper
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable

internal class MapIdleObservable(private val view: GoogleMap) : Observable<Unit>() {

    override fun subscribeActual(observer: Observer<in Unit>) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
            return
        }
        val listener = Listener(view, observer)
        observer.onSubscribe(listener)
        // Registration happens after onSubscribe, so an early dispose is already visible to the
        // Listener.
        view.setOnCameraIdleListener (listener)
    }

    internal class Listener(
        private val view: GoogleMap,
        private val observer: Observer<in Unit>
    ) : MainThreadDisposable(), OnCameraIdleListener {
        /**
         * The map calls this when a camera movement has ended, whether a gesture or an animation
         * moved it.
         */
        override fun onCameraIdle() {
            observer.onNext(Unit)
        }

        override fun onDispose(){
            view.setOnCameraIdleListener (null)
        }
    }
}
