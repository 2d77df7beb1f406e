/*
 * Turns a creative frame into an Android Parcel and rebuilds it from one, so frames can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must handle the six values in the
 * same order: three ints, the transition type, the URL and the status. Only the transition type
 * can be absent, so it alone is preceded by an int marker, where 0 means a value follows and 1
 * means null.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsCreativeFrame extends $AutoValue_HsCreativeFrame {


    public static final Parcelable.Creator<AutoValue_HsCreativeFrame> CREATOR = new Parcelable.Creator<AutoValue_HsCreativeFrame>() {
        @Override
        public AutoValue_HsCreativeFrame createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads happen in write order. For
            // example, a frame with ID 5, Duration 3000, TransitionDuration 500, no transition
            // type, a URL and Status 1 is read back as 5, 3000, 500, marker 1 (null, no name
            // read), the URL string and 1.
            return new AutoValue_HsCreativeFrame(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    (in.readInt() == 0) ? HsCreativeFrame.HsCreativeTransitionTypeEnum.valueOf(in.readString()) : null,
                    in.readString(),
                    in.readInt());
        }

        @Override
        public AutoValue_HsCreativeFrame[] newArray(int size) {
            return new AutoValue_HsCreativeFrame[size];
        }
    };

    AutoValue_HsCreativeFrame(
            int ID,
            int Duration,
            int TransitionDuration,
            HsCreativeFrame.HsCreativeTransitionTypeEnum TransitionType,
            String URL,
            int Status) {
        super(ID, Duration, TransitionDuration, TransitionType, URL, Status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getID());
        dest.writeInt(getDuration());
        dest.writeInt(getTransitionDuration());

        // The enum is stored by name(), and valueOf on read throws IllegalArgumentException if
        // that name no longer matches a constant.
        if (getTransitionType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(getTransitionType().name());
        }

        dest.writeString(getURL());
        dest.writeInt(getStatus());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
