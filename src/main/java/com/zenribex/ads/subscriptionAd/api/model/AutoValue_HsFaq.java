/*
 * Writes an FAQ entry to a Parcel and rebuilds it. The entry holds four optional strings (name,
 * value, HTML value and image URL) and an optional video. Each string is guarded by a marker int,
 * 0 for present and 1 for null. The video is written last as a nested Parcelable. The reads in
 * createFromParcel follow the same five-step order.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.HsVideo;

import javax.annotation.Nullable;

final class AutoValue_HsFaq extends $AutoValue_HsFaq {


    public static final Parcelable.Creator<AutoValue_HsFaq> CREATOR = new Parcelable.Creator<AutoValue_HsFaq>() {
        @Override
        public AutoValue_HsFaq createFromParcel(Parcel in) {
            // Four marker-guarded string reads, then the video with the HsFaq class loader. For
            // example, an entry with only name and imageUrl set is read as 0 and the name, 1, 1,
            // then 0 and the image URL, then the video.
            return new AutoValue_HsFaq(
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readParcelable(HsFaq.class.getClassLoader()));
        }

        @Override
        public AutoValue_HsFaq[] newArray(int size) {
            return new AutoValue_HsFaq[size];
        }
    };

    AutoValue_HsFaq(
            @Nullable String name,
            @Nullable String value,
            @Nullable String valueHtml,
            @Nullable String imageUrl,
            @Nullable HsVideo video) {
        super(name, value, valueHtml, imageUrl, video);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }

        if (value() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(value());
        }

        if (valueHtml() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(valueHtml());
        }

        if (imageUrl() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(imageUrl());
        }

        // The video has no marker int of its own.
        dest.writeParcelable(video(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
