// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import java.util.ArrayList;
import java.util.List;

/**
 * A view holding a GoogleMap. The map is made in onCreate and handed to getMapAsync callbacks on the main thread. The
 * view draws a plain background in the map type's colour and, over it, the info window of the chosen marker; a tap
 * goes to the map's markers or its click listener, a drag scrolls the camera.
 */
public class MapView extends FrameLayout {
    private static final String CAMERA_STATE = "com.google.android.gms.maps.MapView.camera";
    private final GoogleMapOptions options;
    private GoogleMap map;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private final List<Runnable> afterLayout = new ArrayList<>();
    private FrameLayout infoWindow;
    private final int touchSlop;
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public MapView(Context context) {
        this(context, (GoogleMapOptions) null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        options = null;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public MapView(Context context, GoogleMapOptions options) {
        super(context);
        this.options = options;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The real map fills its view with its surface: a map added with wrap_content takes the room its parent gives it. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(
                MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? getMeasuredWidth() : MeasureSpec.getSize(widthMeasureSpec),
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? getMeasuredHeight() : MeasureSpec.getSize(heightMeasureSpec));
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("getMapAsync must be called on the main thread.");
        if (map == null) waiting.add(callback);
        else mainHandler.post(() -> callback.onMapReady(map));
    }

    /** The map once onCreate has made it, else null. */
    public GoogleMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (map != null) return;
        map = new GoogleMap(this, options);
        double[] saved = savedInstanceState == null ? null : savedInstanceState.getDoubleArray(CAMERA_STATE);
        if (saved != null) {
            map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(saved[0], saved[1]),
                    (float) saved[2], (float) saved[3], (float) saved[4])));
        }
        for (OnMapReadyCallback callback : waiting) mainHandler.post(() -> callback.onMapReady(map));
        waiting.clear();
        // Posted twice over, so that the map's ready callbacks have set their listeners before it reports its camera.
        GoogleMap created = map;
        mainHandler.post(() -> whenLaidOut(created::onLoaded));
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        waiting.clear();
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
        if (map == null) return;
        CameraPosition camera = map.getCameraPosition();
        outState.putDoubleArray(CAMERA_STATE, new double[] {camera.target.latitude, camera.target.longitude,
                camera.zoom, camera.tilt, camera.bearing});
    }

    // ---- drawing, for the map

    void showMapType(int type) {
        boolean imagery = type == GoogleMap.MAP_TYPE_SATELLITE || type == GoogleMap.MAP_TYPE_HYBRID;
        setBackgroundColor(type == GoogleMap.MAP_TYPE_NONE ? Color.WHITE : imagery ? 0xff3e4f3a : 0xffebe7df);
    }

    View defaultInfoWindow(String title, String snippet) {
        TextView text = new TextView(getContext());
        text.setText(snippet == null ? title : title + "\n" + snippet);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        text.setPadding(pad, pad, pad, pad);
        return text;
    }

    /** Shows the window centered above (x, y), or removes it when window is null. */
    void showInfoWindow(View window, int x, int y) {
        if (infoWindow != null) removeView(infoWindow);
        infoWindow = null;
        if (window == null) return;
        // The real map draws the window as a picture: a touch anywhere on it is one click on the window.
        infoWindow = new FrameLayout(getContext()) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent event) {
                return true;
            }
        };
        infoWindow.addView(window);
        infoWindow.setOnClickListener(v -> map.onInfoWindowClicked());
        infoWindow.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = x - infoWindow.getMeasuredWidth() / 2;
        params.topMargin = y - infoWindow.getMeasuredHeight();
        addView(infoWindow, params);
    }

    void whenLaidOut(Runnable action) {
        if (getWidth() > 0 && getHeight() > 0) post(action);
        else afterLayout.add(action);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w == 0 || h == 0) return;
        for (Runnable action : afterLayout) post(action);
        afterLayout.clear();
    }

    // ---- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (map == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop
                        && map.getUiSettings().isScrollGesturesEnabled()) {
                    dragging = true;
                    map.onDragStarted();
                }
                if (dragging) map.onDrag(lastX - event.getX(), lastY - event.getY());
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) map.onDragEnded();
                else if (Math.hypot(event.getX() - downX, event.getY() - downY) <= touchSlop) {
                    map.onTap(Math.round(event.getX()), Math.round(event.getY()));
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) map.onDragEnded();
                dragging = false;
                return true;
            default:
                return true;
        }
    }
}
