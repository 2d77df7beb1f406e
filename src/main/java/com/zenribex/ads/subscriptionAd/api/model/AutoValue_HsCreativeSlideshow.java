/*
 * Writes a creative slideshow to a Parcel and reads it back as an ID, a list of frames and a
 * status, in that fixed order. The frame list goes through writeList and readArrayList, which tag
 * each element with its type. On read, this model's class loader is passed so those element
 * classes can be resolved.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HsCreativeSlideshow extends $AutoValue_HsCreativeSlideshow {


    public static final Parcelable.Creator<AutoValue_HsCreativeSlideshow> CREATOR = new Parcelable.Creator<AutoValue_HsCreativeSlideshow>() {
        @Override
        public AutoValue_HsCreativeSlideshow createFromParcel(Parcel in) {
            // The cast is unchecked because readArrayList returns a plain ArrayList; the elements
            // are whatever writeList stored for getFrames().
            return new AutoValue_HsCreativeSlideshow(
                    in.readInt(),
                    (List<HsCreativeFrame>) in.readArrayList(HsCreativeSlideshow.class.getClassLoader()),
                    in.readInt());
        }

        @Override
        public AutoValue_HsCreativeSlideshow[] newArray(int size) {
            return new AutoValue_HsCreativeSlideshow[size];
        }
    };

    AutoValue_HsCreativeSlideshow(
            int ID,
            List<HsCreativeFrame> Frames,
            int Status) {
        super(ID, Frames, Status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(getID());
        // The list is written without a null marker, unlike the nullable fields in the other
        // models here.
        dest.writeList(getFrames());
        dest.writeInt(getStatus());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
