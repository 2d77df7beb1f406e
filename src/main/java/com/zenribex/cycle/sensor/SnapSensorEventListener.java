package com.zenribex.cycle.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;

/**
 * Simple base class for fielding sensor events.
 */
public abstract class SnapSensorEventListener implements SensorEventListener {

    private int[] sensorTypes;

    public SnapSensorEventListener(int sensorType) {
        this.sensorTypes = new int[]{ sensorType };
    }

    public SnapSensorEventListener(int[] sensorTypes) {
        this.sensorTypes = sensorTypes;
    }

    /**
     * Override to change from class name
     */
    protected String logTag() {
        return getClass().getCanonicalName();
    }

    /**
     * Logs at verbose, override for different behavior
     */
    protected void accuracyChanged(Sensor sensor, int accuracy) {
        Log.v(logTag(), "Not interested in accuracy for: " + sensor.getType() + ", " + accuracy);
    }

    /**
     * If the sensor type matches the supplied {@link #sensorTypes} return true,
     * otherwise return false.
     *
     * A type of -1 matches every sensor
     */
    protected boolean relevantEvent(Sensor sensor) {
        for (int type : sensorTypes) {
            if ( -1 == type || sensor.getType() == type ) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void onSensorChanged(SensorEvent event) {
        if (relevantEvent(event.sensor)) {
            sensorChanged(event);
        } else {
            // Log the event but ignore it
            Log.w(logTag(), "Unexpected sensor event: [" + event.sensor.getType() + "] " + event.toString());
        }
    }

    /**
     * Override to handle the sensor event
     */
    protected abstract void sensorChanged(SensorEvent event);

    @Override
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (relevantEvent(sensor)) {
            accuracyChanged(sensor, accuracy);
        } else {
            Log.w(logTag(), "Unexpected sensor accuracy event: [" + accuracy + "] " + sensor.toString());
        }
    }
}
