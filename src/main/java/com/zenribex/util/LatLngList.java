/*
 * An ArrayList of map LatLng points that can go into a Parcel, writing and reading the points as a
 * typed list in the same order.
 */
package com.zenribex.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class LatLngList extends ArrayList<LatLng> implements Parcelable {
    /**
     * Android uses CREATOR to rebuild the list from a Parcel through the protected constructor.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<LatLngList> CREATOR =
            new Parcelable.Creator<LatLngList>() {

                @Override
                public LatLngList createFromParcel(Parcel in) {
                    return new LatLngList(in);
                }

                @Override
                public LatLngList[] newArray(int size) {
                    return new LatLngList[size];
                }
            };

    public LatLngList() {
        super();
    }

    @SuppressWarnings("WeakerAccess")
    protected LatLngList(Parcel in) {
        // Reads the points back in the order writeToParcel wrote them, filling this list.
        in.readTypedList(this, LatLng.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this);
    }
}
