/*
 * Writes stored entity content to a Parcel and restores it field by field. The nine values go in a
 * fixed order: ID, content type, name, description, access token, blob, creation date, update date
 * and status. Name, Description and Blob carry a marker int before the value, 0 for present and 1
 * for null. The remaining values are written without a marker. The two dates go through Java
 * serialization.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_HsEntityContent extends $AutoValue_HsEntityContent {


    public static final Parcelable.Creator<AutoValue_HsEntityContent> CREATOR = new Parcelable.Creator<AutoValue_HsEntityContent>() {
        @Override
        public AutoValue_HsEntityContent createFromParcel(Parcel in) {
            // The three ternaries line up with the three marked fields. The unmarked AccessToken
            // read sits between Description and Blob, matching the write order.
            return new AutoValue_HsEntityContent(
                    in.readInt(),
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readString(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (Date) in.readSerializable(),
                    (Date) in.readSerializable(),
                    in.readInt());
        }

        @Override
        public AutoValue_HsEntityContent[] newArray(int size) {
            return new AutoValue_HsEntityContent[size];
        }
    };

    AutoValue_HsEntityContent(
            Integer ID,
            Integer ContentType,
            String Name,
            String Description,
            String AccessToken,
            String Blob,
            Date CreateDate,
            Date UpdateDate,
            Integer Status) {
        super(ID, ContentType, Name, Description, AccessToken, Blob, CreateDate, UpdateDate, Status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // ID, ContentType and Status are boxed Integers but are written with writeInt, which
        // unboxes them.
        dest.writeInt(ID());
        dest.writeInt(ContentType());

        // The marker pattern: writing 0 and then "Main" for Name, or only 1 when Name is null.
        // createFromParcel reads the marker first and reads a string only on 0.
        if (Name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(Name());
        }

        if (Description() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(Description());
        }

        // AccessToken has no marker, unlike its neighbours, so it is read with a plain readString.
        dest.writeString(AccessToken());

        if (Blob() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(Blob());
        }

        // Dates are serialized objects, so they are cast back to Date on read.
        dest.writeSerializable(CreateDate());
        dest.writeSerializable(UpdateDate());
        dest.writeInt(Status());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
