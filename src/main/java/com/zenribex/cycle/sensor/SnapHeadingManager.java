package com.zenribex.cycle.sensor;

import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.util.Log;

import com.zenribex.cycle.api.model.SensorData;
import com.zenribex.model.SensorDebugData;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Compass heading of the camera for a snap: the azimuth from the rotation vector (or, without one,
 * from the accelerometer and magnetometer), corrected to true north with the declination at the
 * current location; also tells whether the phone is held upright and how sound the magnetometer is.
 */
@Singleton
public class SnapHeadingManager {

    private static final String LOG_TAG = SnapHeadingManager.class.getSimpleName();
    /** Gravity along the phone's long axis, in m/s^2, above which it counts as held upright. */
    private static final float UPRIGHT_GRAVITY = 6.5f;
    /** Earth's field lies between 25 and 65 microtesla; outside it the magnetometer is disturbed. */
    private static final double MIN_MAGNITUDE = 25, MAX_MAGNITUDE = 65;

    private final SnapLocationManager locationManager;
    private SensorManager sensorManager;
    private final float[] gravity = new float[3];
    private final float[] magneticField = new float[3];
    private final float[] rotationVector = new float[5];
    private boolean hasGravity, hasMagneticField, hasRotationVector;
    private int magAccuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;
    private int vecAccuracy = SensorManager.SENSOR_STATUS_UNRELIABLE;
    private double vectorHeading, rotationHeading, fusedHeading;
    private double magnitude, magnitudeMin = Double.MAX_VALUE, magnitudeMax;

    private final SnapSensorEventListener listener = new SnapSensorEventListener(new int[]{
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR}) {
        @Override
        protected void sensorChanged(SensorEvent event) {
            onSensorEvent(event);
        }

        @Override
        protected void accuracyChanged(Sensor sensor, int accuracy) {
            if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) magAccuracy = accuracy;
            if (sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) vecAccuracy = accuracy;
        }
    };

    @Inject
    public SnapHeadingManager(SnapLocationManager locationManager) {
        this.locationManager = locationManager;
    }

    public void init(SensorManager sensorManager) {
        this.sensorManager = sensorManager;
    }

    public void startSensors() {
        if (sensorManager == null) return;
        for (int type : new int[]{Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD, Sensor.TYPE_ROTATION_VECTOR}) {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) sensorManager.registerListener(listener, sensor, SnapSensorManager.SENSOR_UPDATE_RATE);
        }
    }

    public void stopSensors() {
        if (sensorManager != null) sensorManager.unregisterListener(listener);
    }

    private synchronized void onSensorEvent(SensorEvent event) {
        switch (event.sensor.getType()) {
            case Sensor.TYPE_ACCELEROMETER:
                System.arraycopy(event.values, 0, gravity, 0, 3);
                hasGravity = true;
                break;
            case Sensor.TYPE_MAGNETIC_FIELD:
                System.arraycopy(event.values, 0, magneticField, 0, 3);
                hasMagneticField = true;
                magnitude = Math.sqrt(magneticField[0] * magneticField[0] + magneticField[1] * magneticField[1] + magneticField[2] * magneticField[2]);
                magnitudeMin = Math.min(magnitudeMin, magnitude);
                magnitudeMax = Math.max(magnitudeMax, magnitude);
                break;
            case Sensor.TYPE_ROTATION_VECTOR:
                System.arraycopy(event.values, 0, rotationVector, 0, Math.min(event.values.length, rotationVector.length));
                hasRotationVector = true;
                rotationHeading = headingOf(rotationMatrixFromVector());
                break;
        }
        if (hasGravity && hasMagneticField) {
            float[] r = new float[9];
            if (SensorManager.getRotationMatrix(r, null, gravity, magneticField)) vectorHeading = headingOf(r);
        }
    }

    private float[] rotationMatrixFromVector() {
        float[] r = new float[9];
        SensorManager.getRotationMatrixFromVector(r, rotationVector);
        return r;
    }

    /** Heading of the camera (the back of the phone, held upright) in degrees from true north. */
    private double headingOf(float[] rotation) {
        float[] remapped = new float[9];
        SensorManager.remapCoordinateSystem(rotation, SensorManager.AXIS_X, SensorManager.AXIS_Z, remapped);
        float[] orientation = new float[3];
        SensorManager.getOrientation(remapped, orientation);
        double heading = Math.toDegrees(orientation[0]);
        GeomagneticField field = locationManager.getGeoField();
        if (field != null) heading += field.getDeclination();
        return (heading + 360) % 360;
    }

    public synchronized boolean checkUpright() {
        return hasGravity && gravity[1] > UPRIGHT_GRAVITY;
    }

    public synchronized boolean isValidMagnetometerAccuracy() {
        return hasMagneticField && magnitude >= MIN_MAGNITUDE && magnitude <= MAX_MAGNITUDE
                && magAccuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM;
    }

    /** Fuses the headings anew for this calibration round: the rotation vector when it is sound. */
    public synchronized void restartFuseTask(SnapSensorStatus status) {
        boolean useVector = hasRotationVector && (vecAccuracy >= SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM || !status.validMagnetometerAccuracy);
        fusedHeading = useVector ? rotationHeading : vectorHeading;
        Log.v(LOG_TAG, "Fused heading " + fusedHeading + (useVector ? " (rotation vector)" : " (magnetometer)"));
    }

    public synchronized void resetMagnitude() {
        magnitudeMin = magnitude;
        magnitudeMax = magnitude;
    }

    public synchronized void populateSensorData(SensorData data) {
        data.setHeading(fusedHeading);
        data.setVectorHeading(vectorHeading);
        data.setHeadingAccuracy(magAccuracy);
        data.setMagnitude(magnitude);
        data.setMagnitudeMin(magnitudeMin == Double.MAX_VALUE ? magnitude : magnitudeMin);
        data.setMagnitudeMax(magnitudeMax);
    }

    public synchronized void populateDebugData(SensorDebugData data) {
        data.setVectorMode(hasRotationVector);
        data.setFusedHeading(fusedHeading);
        data.setVectorHeading(vectorHeading);
        data.setRotationHeading(rotationHeading);
        data.setMagAccuracy(magAccuracy);
        data.setVecAccuracy(vecAccuracy);
        data.setMagnetic_field(magneticField.clone());
        data.setMagnitude(magnitude);
    }
}
