package com.zenribex.tester;

import android.content.Context;

import com.google.gson.Gson;
import com.squareup.otto.Bus;
import com.zenribex.cycle.event.PropertyAddressListForLatLngHeadAvailable;
import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Debug switch of the snap cycle (the debug screen's canned data button): off, forcing the snap
 * button on, or also keeping the cycle's calls away from the server.
 */
public class CannedDataManager {

    public enum Mode {
        OFF("Canned data: off"),
        FORCE_SNAP("Canned data: force snap"),
        BYPASS("Canned data: bypass server");

        final String label;

        Mode(String label) {
            this.label = label;
        }
    }

    private final Bus bus;
    private final Gson gson;
    private Mode mode = Mode.OFF;

    public CannedDataManager(Bus bus, Gson gson) {
        this.bus = bus;
        this.gson = gson;
    }

    public String getModeString() {
        return mode.label;
    }

    public void cycleMode() {
        mode = Mode.values()[(mode.ordinal() + 1) % Mode.values().length];
    }

    public boolean forceSnapEnabled() {
        return mode != Mode.OFF;
    }

    public boolean bypass() {
        return mode == Mode.BYPASS;
    }

    public void uploadImage(Long snapId, String imageUuid) {
        Timber.d("Canned data: image %s of snap %d not uploaded", imageUuid, snapId);
    }

    /** With the server bypassed, the cycle gets an empty list of addresses for its sensor data. */
    public void sendSensorData(SensorData sensorData) {
        Timber.d("Canned data: sensor data %s", gson.toJson(sensorData));
        bus.post(new PropertyAddressListForLatLngHeadAvailable(new ArrayList<HsPropertyAddressItem>()));
    }

    public SensorData bypassSensorData(Context context, SensorData sensorData) {
        return sensorData;
    }
}
