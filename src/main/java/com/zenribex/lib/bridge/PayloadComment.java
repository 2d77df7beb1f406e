/*
 * Carries a property's info together with a comment on it through an Android Parcel. writeToParcel
 * writes the property first and the comment second, and the private Parcel constructor reads them
 * back in that same order; CREATOR calls that constructor to rebuild instances. The write and read
 * steps must change together, or fields come back misaligned.
 */
package com.zenribex.lib.bridge;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Our data object that will contain info about the property and the comment made on it
 */
public class PayloadComment implements Parcelable {

    private final WearPropertyInfo mPropertyInfo;
    private final String mComment;

    public PayloadComment(WearPropertyInfo propertyInfo, String comment) {
        mPropertyInfo = propertyInfo;
        mComment = comment;
    }

    public String getComment() {
        return mComment;
    }

    public WearPropertyInfo getPropertyInfo() {
        return mPropertyInfo;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPropertyInfo, 0);
        dest.writeString(mComment);
    }

    private PayloadComment(Parcel in) {
        // The WearPropertyInfo class loader is passed so readParcelable can find and create that
        // type when it unmarshals the nested object.
        mPropertyInfo = in.readParcelable(WearPropertyInfo.class.getClassLoader());
        mComment = in.readString();
    }

    public static final Parcelable.Creator<PayloadComment> CREATOR = new Parcelable.Creator<PayloadComment>() {
        public PayloadComment createFromParcel(Parcel source) {
            return new PayloadComment(source);
        }

        public PayloadComment[] newArray(int size) {
            return new PayloadComment[size];
        }
    };


}
