// Stand-in for maps-compose (com.google.maps.android:maps-compose), which draws through the Google Maps SDK that Google Play services serves at run time, which this host lacks. It wraps the stand-in MapView: the map keeps its markers, polygons and camera, and shows a plain background.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnLayout
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.GoogleMap as SdkMap

/** Which controls the map shows and which gestures move it. */
data class MapUiSettings(
    val mapToolbarEnabled: Boolean = true,
    val rotationGesturesEnabled: Boolean = true,
    val scrollGesturesEnabled: Boolean = true,
    val scrollGesturesEnabledDuringRotateOrZoom: Boolean = true,
    val tiltGesturesEnabled: Boolean = true,
    val zoomControlsEnabled: Boolean = true,
    val zoomGesturesEnabled: Boolean = true,
)

/** The camera of a map composable; moves asked for before the map is laid out are made once it is. */
class CameraPositionState(position: CameraPosition = CameraPosition(LatLng(0.0, 0.0), 0f, 0f, 0f)) {
    private var current by mutableStateOf(position)
    private val pending = mutableListOf<CameraUpdate>()
    private var map: SdkMap? = null

    var position: CameraPosition
        get() = current
        set(value) = move(CameraUpdateFactory.newCameraPosition(value))

    fun move(update: CameraUpdate) {
        val map = map
        if (map == null) {
            pending += update
            return
        }
        map.moveCamera(update)
        current = map.cameraPosition
    }

    internal fun attach(map: SdkMap?) {
        this.map = map
        if (map == null) return
        map.moveCamera(CameraUpdateFactory.newCameraPosition(current))
        pending.forEach { map.moveCamera(it) }
        pending.clear()
        current = map.cameraPosition
        map.setOnCameraIdleListener { current = map.cameraPosition }
    }
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

/** A marker's place on the map. */
class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position: LatLng by mutableStateOf(position)
}

private val LocalMap = staticCompositionLocalOf<SdkMap?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    uiSettings: MapUiSettings = MapUiSettings(),
    content: @Composable () -> Unit = {},
) {
    var map by remember { mutableStateOf<SdkMap?>(null) }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            MapView(context).apply {
                onCreate(null)
                getMapAsync { ready -> doOnLayout { map = ready } }
            }
        },
    )
    val ready = map ?: return
    DisposableEffect(ready, cameraPositionState) {
        cameraPositionState.attach(ready)
        onDispose { cameraPositionState.attach(null) }
    }
    SideEffect {
        with(ready.uiSettings) {
            isMapToolbarEnabled = uiSettings.mapToolbarEnabled
            isRotateGesturesEnabled = uiSettings.rotationGesturesEnabled
            isScrollGesturesEnabled = uiSettings.scrollGesturesEnabled
            isScrollGesturesEnabledDuringRotateOrZoom = uiSettings.scrollGesturesEnabledDuringRotateOrZoom
            isTiltGesturesEnabled = uiSettings.tiltGesturesEnabled
            isZoomControlsEnabled = uiSettings.zoomControlsEnabled
            isZoomGesturesEnabled = uiSettings.zoomGesturesEnabled
        }
    }
    CompositionLocalProvider(LocalMap provides ready, content = content)
}

@Composable
fun Marker(state: MarkerState, icon: BitmapDescriptor? = null) {
    val map = LocalMap.current ?: return
    val marker = remember(map) { map.addMarker(MarkerOptions().position(state.position).icon(icon)) }
    DisposableEffect(marker) { onDispose { marker.remove() } }
    SideEffect {
        marker.position = state.position
        marker.setIcon(icon)
    }
}

@Composable
fun Polygon(points: List<LatLng>, strokeColor: Color = Color.Black, fillColor: Color = Color.Black) {
    val map = LocalMap.current ?: return
    val polygon = remember(map) { map.addPolygon(PolygonOptions().addAll(points)) }
    DisposableEffect(polygon) { onDispose { polygon.remove() } }
    SideEffect {
        polygon.points = points
        polygon.strokeColor = strokeColor.toArgb()
        polygon.fillColor = fillColor.toArgb()
    }
}
