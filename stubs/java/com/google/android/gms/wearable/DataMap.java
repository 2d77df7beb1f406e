// Stand-in for the Wearable Data Layer (com.google.android.gms:play-services-wearable), a phone-watch link through
// Google Play services, which this host lacks: see DataLayer.java. Only the members the app calls.
package com.google.android.gms.wearable;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A map of named values (nested maps, byte arrays, assets), as a data item carries it. */
public class DataMap {
    private final HashMap<String, Object> mMap = new HashMap<>();

    public Set<String> keySet() {
        return mMap.keySet();
    }

    public int size() {
        return mMap.size();
    }

    public void clear() {
        mMap.clear();
    }

    public void putAll(DataMap dataMap) {
        mMap.putAll(dataMap.mMap);
    }

    public void putDataMap(String key, DataMap value) {
        mMap.put(key, value);
    }

    public DataMap getDataMap(String key) {
        Object value = mMap.get(key);
        return value instanceof DataMap ? (DataMap) value : null;
    }

    public void putByteArray(String key, byte[] value) {
        mMap.put(key, value);
    }

    public byte[] getByteArray(String key) {
        Object value = mMap.get(key);
        return value instanceof byte[] ? (byte[]) value : null;
    }

    public void putAsset(String key, Asset value) {
        mMap.put(key, value);
    }

    public Asset getAsset(String key) {
        Object value = mMap.get(key);
        return value instanceof Asset ? (Asset) value : null;
    }

    /** A deep copy, as a map written to the store and read back is. */
    DataMap copy() {
        DataMap copy = new DataMap();
        for (Map.Entry<String, Object> entry : mMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof DataMap) {
                value = ((DataMap) value).copy();
            } else if (value instanceof byte[]) {
                value = ((byte[]) value).clone();
            }
            copy.mMap.put(entry.getKey(), value);
        }
        return copy;
    }
}
