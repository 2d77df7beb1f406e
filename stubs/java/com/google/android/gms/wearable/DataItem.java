// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

import android.net.Uri;

/** A data item as the store keeps it: its uri (wear://<source node>/<path>) and a copy of the map put there. */
public class DataItem {
    private final Uri mUri;
    final DataMap mDataMap;

    DataItem(Uri uri, DataMap dataMap) {
        mUri = uri;
        mDataMap = dataMap;
    }

    public Uri getUri() {
        return mUri;
    }
}
