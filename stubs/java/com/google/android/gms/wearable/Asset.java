// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

/** Bytes that travel beside a data item; the store hands them back through DataApi.getFdForAsset. */
public class Asset {
    final byte[] mData;

    private Asset(byte[] data) {
        mData = data;
    }

    public static Asset createFromBytes(byte[] data) {
        return new Asset(data.clone());
    }

    @Override
    public String toString() {
        return "Asset[" + mData.length + " bytes]";
    }
}
