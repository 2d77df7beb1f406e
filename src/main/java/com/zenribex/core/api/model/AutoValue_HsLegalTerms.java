/*
 * Makes HsLegalTerms values Parcelable. writeToParcel writes summary, description, the hyperlink
 * list and status, in that order. CREATOR reads the same values back in the same order and passes
 * them to the constructor.
 */
package com.zenribex.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HsLegalTerms extends $AutoValue_HsLegalTerms {

    public static final Parcelable.Creator<AutoValue_HsLegalTerms> CREATOR = new Parcelable.Creator<AutoValue_HsLegalTerms>() {
        @Override
        public AutoValue_HsLegalTerms createFromParcel(Parcel in) {
            return new AutoValue_HsLegalTerms(
                    in.readString(),
                    in.readString(),
                    in.readArrayList(HsLegalTerms.class.getClassLoader()),
                    in.readInt());
        }

        @Override
        public AutoValue_HsLegalTerms[] newArray(int size) {
            return new AutoValue_HsLegalTerms[size];
        }
    };
    AutoValue_HsLegalTerms(String summary, String description, List<HsHyperLink> hyperLinks, int status) {
        super(summary, description, hyperLinks, status);
    }

    /**
     * The write order must match createFromParcel exactly; a field added or moved in only one
     * place shifts every later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(summary());
        dest.writeString(description());
        dest.writeList(hyperLinks());
        dest.writeInt(status());
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written to the parcel.
        return 0;
    }
}
