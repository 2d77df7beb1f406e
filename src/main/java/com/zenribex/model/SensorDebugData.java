package com.zenribex.model;

import java.util.Date;

/** Snapshot of the snap sensors (heading and location) for the debug overlay of the camera. */
public class SensorDebugData {
    private boolean vectorMode;
    private double fusedHeading;
    private double vectorHeading;
    private double rotationHeading;
    private int magAccuracy;
    private int vecAccuracy;
    private float[] magnetic_field = new float[3];
    private double magnitude;
    private double latitude;
    private double longitude;
    private Date time = new Date();
    private float accuracy;
    private float speed;
    private String provider;
    private boolean accurate;

    public boolean getVectorMode() { return vectorMode; }
    public void setVectorMode(boolean vectorMode) { this.vectorMode = vectorMode; }
    public double getFusedHeading() { return fusedHeading; }
    public void setFusedHeading(double fusedHeading) { this.fusedHeading = fusedHeading; }
    public double getVectorHeading() { return vectorHeading; }
    public void setVectorHeading(double vectorHeading) { this.vectorHeading = vectorHeading; }
    public double getRotationHeading() { return rotationHeading; }
    public void setRotationHeading(double rotationHeading) { this.rotationHeading = rotationHeading; }
    public int getMagAccuracy() { return magAccuracy; }
    public void setMagAccuracy(int magAccuracy) { this.magAccuracy = magAccuracy; }
    public int getVecAccuracy() { return vecAccuracy; }
    public void setVecAccuracy(int vecAccuracy) { this.vecAccuracy = vecAccuracy; }
    public float[] getMagnetic_field() { return magnetic_field; }
    public void setMagnetic_field(float[] magnetic_field) { this.magnetic_field = magnetic_field; }
    public double getMagnitude() { return magnitude; }
    public void setMagnitude(double magnitude) { this.magnitude = magnitude; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public Date getTime() { return time; }
    public void setTime(Date time) { this.time = time; }
    public float getAccuracy() { return accuracy; }
    public void setAccuracy(float accuracy) { this.accuracy = accuracy; }
    public float getSpeed() { return speed; }
    public void setSpeed(float speed) { this.speed = speed; }
    public String getProvider() { return provider; }
    public void setProvider(String provider) { this.provider = provider; }
    public boolean isAccurate() { return accurate; }
    public void setAccurate(boolean accurate) { this.accurate = accurate; }
}
