/*
 * Extension functions expose GoogleMap events as Observables. The JvmName annotation makes Java
 * callers see these as static methods on RxGoogleMap.
 */
@file:JvmName("RxGoogleMap")

package com.zenribex.explore.map

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Marker
import io.reactivex.Observable

fun GoogleMap.markerClicks() : Observable<Marker> = MapMarkerSelectedObservable (this)
fun GoogleMap.mapIdleEvents() : Observable<Unit> = MapIdleObservable (this)
/**
 * The camera position is read from the map at the moment of each idle event.
 */
fun GoogleMap.mapIdleCameraPosition() : Observable<CameraPosition> = MapIdleObservable (this).map { cameraPosition }
/**
 * Bounds and zoom are read in the same idle callback, so they describe the same settled view.
 */
fun GoogleMap.mapIdleViewBoundsZoom():Observable<MapBoundsZoom> = MapIdleObservable (this).map {
    MapBoundsZoom(
        latLngBounds = projection.visibleRegion.latLngBounds,
        zoom = cameraPosition.zoom
    )
}
