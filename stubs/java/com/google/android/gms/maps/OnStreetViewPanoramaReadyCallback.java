// Stand-in for Google Maps Street View (com.google.android.gms:play-services-maps), whose panoramas come from Google Play services and its imagery server, which this host lacks. It keeps the panorama's position and camera and draws no imagery.
package com.google.android.gms.maps;

public interface OnStreetViewPanoramaReadyCallback {
    void onStreetViewPanoramaReady(StreetViewPanorama panorama);
}
