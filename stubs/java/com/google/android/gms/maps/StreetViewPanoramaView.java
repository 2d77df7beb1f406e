// Stand-in for Google Maps Street View (com.google.android.gms:play-services-maps), whose panoramas come from Google Play services and its imagery server, which this host lacks. It keeps the panorama's position and camera and draws no imagery.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

/** A view holding a Street View panorama, made in onCreate and handed to callbacks; it shows a plain background. */
public class StreetViewPanoramaView extends FrameLayout {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnStreetViewPanoramaReadyCallback> waiting = new ArrayList<>();
    private StreetViewPanorama panorama;

    public StreetViewPanoramaView(Context context) {
        this(context, null);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(Color.DKGRAY);
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (panorama == null) waiting.add(callback);
        else mainHandler.post(() -> callback.onStreetViewPanoramaReady(panorama));
    }

    public final void onCreate(Bundle savedInstanceState) {
        if (panorama != null) return;
        panorama = new StreetViewPanorama();
        for (OnStreetViewPanoramaReadyCallback callback : waiting) mainHandler.post(() -> callback.onStreetViewPanoramaReady(panorama));
        waiting.clear();
    }

    public final void onDestroy() {
        waiting.clear();
        panorama = null;
    }
}
