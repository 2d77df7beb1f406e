/*
 * Makes HsListingCourtesyOf values Parcelable. writeToParcel writes the agent and office as
 * Serializable, then the disclaimer string, then the status int. CREATOR reads them back in that
 * same order and rebuilds the value through the parent constructor.
 */
package com.zenribex.snap.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.agent.api.model.HsAgentOfficeItem;
import com.zenribex.user.api.model.HsUserItem;

final class AutoValue_HsListingCourtesyOf extends $AutoValue_HsListingCourtesyOf {


    AutoValue_HsListingCourtesyOf(
            HsUserItem ListingAgent,
            HsAgentOfficeItem ListingOffice,
            String Disclaimer,
            int Status) {
        super(ListingAgent, ListingOffice, Disclaimer, Status);
    }

    public static final Parcelable.Creator<AutoValue_HsListingCourtesyOf> CREATOR = new Parcelable.Creator<AutoValue_HsListingCourtesyOf>() {
        @Override
        public AutoValue_HsListingCourtesyOf createFromParcel(Parcel in) {
            // The read order must match writeToParcel exactly, because Parcel keeps no field
            // names; swapping two reads would break the casts or mix up the values.
            return new AutoValue_HsListingCourtesyOf(
                    (HsUserItem) in.readSerializable(),
                    (HsAgentOfficeItem) in.readSerializable(),
                    in.readString(),
                    in.readInt()
            );
        }

        @Override
        public AutoValue_HsListingCourtesyOf[] newArray(int size) {
            return new AutoValue_HsListingCourtesyOf[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Agent and office go through Java serialization, so both types must be Serializable at
        // runtime.
        dest.writeSerializable(ListingAgent());
        dest.writeSerializable(ListingOffice());
        dest.writeString(Disclaimer());
        dest.writeInt(Status());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no special content flags are reported for this value.
        return 0;
    }
}
