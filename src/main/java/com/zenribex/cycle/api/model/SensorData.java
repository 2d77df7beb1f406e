/*
 * Bundles one reading of location, heading and magnitude values, plus a street name and a stealth
 * flag, as a Parcelable so it can be passed between Android components. writeToParcel and the
 * Parcel constructor must handle the fields in exactly the same order and types. CREATOR is the
 * hook Android uses to rebuild instances. toString gives the multi-line summary that
 * CycleApiFacade writes to the debug log.
 */
package com.zenribex.cycle.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorData implements Parcelable {
    /**
     * Android looks up this static field by name when unparceling; newArray returns an array of
     * nulls of the requested size.
     */
    public static final Parcelable.Creator<SensorData> CREATOR = new Parcelable.Creator<SensorData>() {
        public SensorData createFromParcel(Parcel in) {
            return new SensorData(in);
        }

        public SensorData[] newArray(int size) {
            return new SensorData[size];
        }
    };

    /**
     * The only field with an explicit default; the no-arg constructor leaves every number at 0 and
     * streetName null.
     */
    private boolean isStealth = false;
    private double latitude;
    private double longitude;
    private float locationAccuracy;
    private double heading;
    private double vectorHeading;
    private float headingAccuracy;
    private double magnitude;
    private double magnitudeMin;
    private double magnitudeMax;

    private String streetName;

    public SensorData() {}

    /**
     * Reads must mirror writeToParcel field for field. Swapping two doubles would still read
     * without error but would silently give wrong values.
     */
    public SensorData(Parcel in) {
        // The flag travels as an int: 1 reads as true and any other value as false.
        isStealth = in.readInt() == 1;
        latitude = in.readDouble();
        longitude = in.readDouble();
        locationAccuracy = in.readFloat();
        heading = in.readDouble();
        vectorHeading = in.readDouble();
        headingAccuracy = in.readFloat();
        magnitude = in.readDouble();
        // Max is read before min, matching the write order, even though the fields are declared
        // min first.
        magnitudeMax = in.readDouble();
        magnitudeMin = in.readDouble();
        streetName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isStealth? 1 : 0);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(locationAccuracy);
        dest.writeDouble(heading);
        dest.writeDouble(vectorHeading);
        dest.writeFloat(headingAccuracy);
        dest.writeDouble(magnitude);
        dest.writeDouble(magnitudeMax);
        dest.writeDouble(magnitudeMin);
        // Parcel.writeString accepts null, so a missing street name comes back as null.
        dest.writeString(streetName);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public void setIsStealth(boolean isStealth) {
        this.isStealth = isStealth;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLocationAccuracy(float locationAccuracy) {
        this.locationAccuracy = locationAccuracy;
    }

    public void setHeading(double heading) {
        this.heading = heading;
    }

    public void setVectorHeading(double vectorHeading) {
        this.vectorHeading = vectorHeading;
    }

    public void setHeadingAccuracy(float headingAccuracy) {
        this.headingAccuracy = headingAccuracy;
    }

    public void setMagnitude(double magnitude) {
        this.magnitude = magnitude;
    }

    public void setMagnitudeMin(double magnitudeMin) {
        this.magnitudeMin = magnitudeMin;
    }

    public void setMagnitudeMax(double magnitudeMax) {
        this.magnitudeMax = magnitudeMax;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public boolean isIsStealth() {
        return isStealth;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getLocationAccuracy() {
        return locationAccuracy;
    }

    public double getHeading() {
        return heading;
    }

    public double getVectorHeading() {
        return vectorHeading;
    }

    public float getHeadingAccuracy() {
        return headingAccuracy;
    }

    public double getMagnitude() {
        return magnitude;
    }

    public double getMagnitudeMin() {return magnitudeMin;}

    public double getMagnitudeMax() {return magnitudeMax;}

    public String getStreetName() {
        return streetName;
    }

    /**
     * Leaves out streetName and the stealth flag, prints heading accuracy as the fixed word
     * unknown, and appends m to location accuracy. For example, latitude 51.5 gives the line
     * Latitude: followed by 51.5 on the next line.
     */
    @Override
    public String toString() {
        String msg = "";
        msg += "Latitude:\n" + this.getLatitude() + "\n";
        msg += "Longitude:\n" + this.getLongitude() + "\n";
        msg += "Vector Heading:\n " + this.getVectorHeading() + "\n";
        msg += "Heading:\n " + this.getHeading() + "\n";
        msg += "Heading Accuracy:\n " + "unknown" + "\n";
        msg += "Location Accuracy:\n " + this.getLocationAccuracy() + "m\n\n";
        msg += "Magnitude:\n" + getMagnitude() + "\n";
        msg += "Max Magnitude:\n" + getMagnitudeMax() + "\n";
        msg += "Min Magnitude:\n" + getMagnitudeMin();
        return msg;
    }
}
