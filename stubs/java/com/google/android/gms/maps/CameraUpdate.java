// Stand-in for Google Maps (com.google.android.gms:play-services-maps), whose map comes from Google Play services at run time, which this host lacks. A map without a renderer: it keeps markers, shapes and the camera, and draws none of them.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

/** A change of camera, worked out against the map's current camera and view when the map applies it. */
public final class CameraUpdate {
    interface Step {
        CameraPosition apply(Projection current);
    }

    final Step step;

    CameraUpdate(Step step) {
        this.step = step;
    }
}
