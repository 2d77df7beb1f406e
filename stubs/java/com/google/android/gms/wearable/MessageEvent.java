// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
