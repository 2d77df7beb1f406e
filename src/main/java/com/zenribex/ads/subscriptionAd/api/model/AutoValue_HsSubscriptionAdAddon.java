/*
 * Writes a subscription ad addon (id, addon type, price and status) to a Parcel and reads it back
 * in the same order. All four values are boxed and may be null. Each one is therefore written as a
 * marker int, 0 for present and 1 for null, followed by the value only when present.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsSubscriptionAdAddon extends $AutoValue_HsSubscriptionAdAddon {


    public static final Parcelable.Creator<AutoValue_HsSubscriptionAdAddon> CREATOR = new Parcelable.Creator<AutoValue_HsSubscriptionAdAddon>() {
        @Override
        public AutoValue_HsSubscriptionAdAddon createFromParcel(Parcel in) {
            // Each ternary reads one marker and then the value only on 0. For example, id 3, no
            // addon type, price 4.5 and status 1 are read from 0,3 then 1 then 0,4.5 then 0,1.
            return new AutoValue_HsSubscriptionAdAddon(
                    (in.readInt() == 0) ? in.readInt() : null,
                    (in.readInt() == 0) ? in.readInt() : null,
                    (in.readInt() == 0) ? in.readDouble() : null,
                    (in.readInt() == 0) ? in.readInt() : null);
        }

        @Override
        public AutoValue_HsSubscriptionAdAddon[] newArray(int size) {
            return new AutoValue_HsSubscriptionAdAddon[size];
        }
    };

    AutoValue_HsSubscriptionAdAddon(
            Integer id,
            Integer addonType,
            Double price,
            Integer status) {
        super(id, addonType, price, status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (id() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(id());
        }

        if (addonType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(addonType());
        }

        // Price uses writeDouble, matching the readDouble in the third ternary; mixing int and
        // double here would misread all following bytes.
        if (price() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeDouble(price());
        }

        if (status() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(status());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
