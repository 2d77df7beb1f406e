/*
 * Carries a property's info and whether it is favorited through an Android Parcel. writeToParcel
 * writes the property and then the flag, and the private Parcel constructor reads them back in the
 * same order, with CREATOR calling that constructor to rebuild instances. Both steps must stay in
 * step when fields are added or reordered.
 */
package com.zenribex.lib.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Our data object that will contain info about the property and whether it is favorited
 */
public class PayloadFavorite implements Parcelable {

    private final WearPropertyInfo mPropertyInfo;
    private final boolean mIsFavorited;

    public PayloadFavorite(WearPropertyInfo propertyInfo, boolean isFavorited) {
        mPropertyInfo = propertyInfo;
        mIsFavorited = isFavorited;
    }

    public WearPropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }

    public boolean isFavorited() {
        return mIsFavorited;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPropertyInfo, 0);
        // The flag travels as one byte, 1 for true and 0 for false; the reading constructor treats
        // any nonzero byte as true.
        dest.writeByte(mIsFavorited ? (byte) 1 : (byte) 0);
    }

    private PayloadFavorite(Parcel in) {
        mPropertyInfo = in.readParcelable(WearPropertyInfo.class.getClassLoader());
        mIsFavorited = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PayloadFavorite> CREATOR = new Parcelable.Creator<PayloadFavorite>() {
        public PayloadFavorite createFromParcel(Parcel source) {
            return new PayloadFavorite(source);
        }

        public PayloadFavorite[] newArray(int size) {
            return new PayloadFavorite[size];
        }
    };
}
