// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapOwner;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.TileOverlay;
import com.google.android.gms.maps.model.TileOverlayOptions;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * The map that a MapView hands to getMapAsync callbacks. It keeps its markers, shapes, tile overlays, camera and
 * listeners; camera moves take effect at once and their listeners are called on the main thread afterwards, the way
 * a finished animation reports. Taps and drags on the view reach markers, the map click listener and the camera.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;
    private static final float MIN_ZOOM = 2f;
    private static final float MAX_ZOOM = 21f;

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveStartedListener {
        int REASON_GESTURE = 1;
        int REASON_API_ANIMATION = 2;
        int REASON_DEVELOPER_ANIMATION = 3;

        void onCameraMoveStarted(int reason);
    }

    /** Older form of the idle listener: told the camera where it came to rest. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final MapView view;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Object> shapes = new ArrayList<>();
    private int nextId;
    private CameraPosition camera;
    private final int[] padding = new int[4];
    private int mapType;
    private MapStyleOptions mapStyle;
    private boolean buildingsEnabled = true;
    private boolean myLocationEnabled;
    private float minZoomPreference = MIN_ZOOM;
    private float maxZoomPreference = MAX_ZOOM;
    private LatLngBounds cameraTargetBounds;
    private Marker infoWindowMarker;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMapClickListener mapClickListener;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private OnCameraIdleListener cameraIdleListener;
    private OnCameraMoveStartedListener cameraMoveStartedListener;
    private OnCameraChangeListener cameraChangeListener;
    private CancelableCallback pendingCallback;
    private int pendingReason;

    private final MapOwner owner = new MapOwner() {
        @Override
        public void remove(Object shape) {
            if (shape == infoWindowMarker) setInfoWindowShown(infoWindowMarker, false);
            shapes.remove(shape);
        }

        @Override
        public void setInfoWindowShown(Marker marker, boolean shown) {
            if (!shown) {
                if (marker != infoWindowMarker) return;
                infoWindowMarker = null;
                view.showInfoWindow(null, 0, 0);
                return;
            }
            if (!shapes.contains(marker)) return;
            infoWindowMarker = marker;
            View window = null;
            if (infoWindowAdapter != null) {
                window = infoWindowAdapter.getInfoWindow(marker);
                if (window == null) window = infoWindowAdapter.getInfoContents(marker);
            }
            if (window == null) {
                if (marker.getTitle() == null) {
                    infoWindowMarker = null;
                    return;
                }
                window = view.defaultInfoWindow(marker.getTitle(), marker.getSnippet());
            }
            android.graphics.Point at = getProjection().toScreenLocation(marker.getPosition());
            view.showInfoWindow(window, at.x, Math.round(at.y - marker.getAnchorV() * markerSize(marker)[1]));
        }

        @Override
        public boolean isInfoWindowShown(Marker marker) {
            return marker == infoWindowMarker;
        }
    };

    GoogleMap(MapView view, GoogleMapOptions options) {
        this.view = view;
        CameraPosition start = options == null ? null : options.getCamera();
        camera = start != null ? start : CameraPosition.fromLatLngZoom(new LatLng(0, 0), MIN_ZOOM);
        setMapType(options == null ? MAP_TYPE_NORMAL : options.getMapType());
    }

    // ---- markers and shapes

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker("m" + nextId++, options, owner));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon("pg" + nextId++, options, owner));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline("pl" + nextId++, options, owner));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle("ci" + nextId++, options, owner));
    }

    public TileOverlay addTileOverlay(TileOverlayOptions options) {
        return add(new TileOverlay("to" + nextId++, options, owner));
    }

    private <T> T add(T shape) {
        shapes.add(shape);
        return shape;
    }

    /** Removes every marker, shape and overlay. */
    public void clear() {
        owner.setInfoWindowShown(infoWindowMarker, false);
        shapes.clear();
    }

    // ---- camera

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight(), padding.clone(),
                view.getResources().getDisplayMetrics().density);
    }

    public void moveCamera(CameraUpdate update) {
        moveTo(update.step.apply(getProjection()));
        settle(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    /** Moves at once; the callback's onFinish comes with the idle listener, as at the end of an animation. */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        moveTo(update.step.apply(getProjection()));
        settle(OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION, callback);
    }

    /** Sets the camera within the zoom preferences and the target bounds. */
    private void moveTo(CameraPosition next) {
        float zoom = Math.max(minZoomPreference, Math.min(maxZoomPreference, next.zoom));
        LatLng target = next.target;
        if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
            double lat = Math.max(cameraTargetBounds.southwest.latitude, Math.min(cameraTargetBounds.northeast.latitude, target.latitude));
            double lng = Math.max(cameraTargetBounds.southwest.longitude, Math.min(cameraTargetBounds.northeast.longitude, target.longitude));
            target = new LatLng(lat, lng);
        }
        camera = new CameraPosition(target, zoom, next.tilt, next.bearing);
    }

    /** Tells the listeners, on the main thread, that the camera moved and came to rest. */
    private void settle(int reason, CancelableCallback callback) {
        if (pendingCallback != null) {
            CancelableCallback cancelled = pendingCallback;
            pendingCallback = null;
            cancelled.onCancel();
        }
        pendingCallback = callback;
        if (pendingReason != 0) return;
        pendingReason = reason;
        mainHandler.post(() -> {
            int started = pendingReason;
            pendingReason = 0;
            // A drag told its start when it began.
            if (started != OnCameraMoveStartedListener.REASON_GESTURE && cameraMoveStartedListener != null) {
                cameraMoveStartedListener.onCameraMoveStarted(started);
            }
            CancelableCallback finished = pendingCallback;
            pendingCallback = null;
            if (finished != null) finished.onFinish();
            if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
            if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
        });
    }

    /** The map's first camera, told to the listeners once the view is laid out, as a map reports when it has loaded. */
    void onLoaded() {
        if (cameraChangeListener != null) cameraChangeListener.onCameraChange(camera);
        if (cameraIdleListener != null) cameraIdleListener.onCameraIdle();
    }

    public void setPadding(int left, int top, int right, int bottom) {
        padding[0] = left;
        padding[1] = top;
        padding[2] = right;
        padding[3] = bottom;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setMinZoomPreference(float zoom) {
        minZoomPreference = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        if (maxZoomPreference < minZoomPreference) maxZoomPreference = minZoomPreference;
        moveTo(camera);
    }

    public void setMaxZoomPreference(float zoom) {
        maxZoomPreference = Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
        if (minZoomPreference > maxZoomPreference) minZoomPreference = maxZoomPreference;
        moveTo(camera);
    }

    /** Keeps the camera's target within the bounds; null lifts the limit. */
    public void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        cameraTargetBounds = bounds;
        moveTo(camera);
    }

    // ---- gestures, from the view

    void onDragStarted() {
        owner.setInfoWindowShown(infoWindowMarker, false);
        if (cameraMoveStartedListener != null) {
            cameraMoveStartedListener.onCameraMoveStarted(OnCameraMoveStartedListener.REASON_GESTURE);
        }
    }

    void onDrag(float dx, float dy) {
        moveTo(CameraUpdateFactory.scrollBy(dx, dy).step.apply(getProjection()));
    }

    void onDragEnded() {
        settle(OnCameraMoveStartedListener.REASON_GESTURE, null);
    }

    /** A tap: the topmost visible marker under it is clicked, else the map is. */
    void onTap(int x, int y) {
        Projection projection = getProjection();
        Marker hit = null;
        for (Object shape : shapes) {
            if (!(shape instanceof Marker) || !((Marker) shape).isVisible()) continue;
            Marker marker = (Marker) shape;
            android.graphics.Point at = projection.toScreenLocation(marker.getPosition());
            int[] size = markerSize(marker);
            float left = at.x - marker.getAnchorU() * size[0];
            float top = at.y - marker.getAnchorV() * size[1];
            if (x >= left && x <= left + size[0] && y >= top && y <= top + size[1]
                    && (hit == null || marker.getZIndex() >= hit.getZIndex())) {
                hit = marker;
            }
        }
        if (hit != null) {
            if (markerClickListener != null && markerClickListener.onMarkerClick(hit)) return;
            // Default handling: open the marker's info window and center the camera on it.
            hit.showInfoWindow();
            animateCamera(CameraUpdateFactory.newLatLngZoom(hit.getPosition(), camera.zoom));
            return;
        }
        owner.setInfoWindowShown(infoWindowMarker, false);
        if (mapClickListener != null) mapClickListener.onMapClick(projection.fromScreenLocation(new android.graphics.Point(x, y)));
    }

    void onInfoWindowClicked() {
        if (infoWindowMarker != null && infoWindowClickListener != null) infoWindowClickListener.onInfoWindowClick(infoWindowMarker);
    }

    /** The marker image's size in pixels; the default pin is 27 x 43 dp. */
    private int[] markerSize(Marker marker) {
        if (marker.getIcon() != null) return marker.getIcon().size(view.getResources());
        float density = view.getResources().getDisplayMetrics().density;
        return new int[] {Math.round(27 * density), Math.round(43 * density)};
    }

    // ---- listeners

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraMoveStartedListener(OnCameraMoveStartedListener listener) {
        cameraMoveStartedListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    /** Called once the map's view has been laid out: with nothing to draw, the map is then loaded. */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) view.whenLaidOut(callback::onMapLoaded);
    }

    // ---- settings

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int type) {
        mapType = type;
        view.showMapType(type);
    }

    /** Keeps the style; false where its JSON is not an array of style rules. */
    public boolean setMapStyle(MapStyleOptions style) {
        if (style != null) {
            try {
                new JSONArray(style.getJson());
            } catch (JSONException e) {
                return false;
            }
        }
        mapStyle = style;
        return true;
    }

    public boolean isBuildingsEnabled() {
        return buildingsEnabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /** The my-location layer's fix: none here, as no location source feeds the map. */
    public Location getMyLocation() {
        if (!myLocationEnabled) throw new IllegalStateException("MyLocation layer not enabled");
        return null;
    }
}
