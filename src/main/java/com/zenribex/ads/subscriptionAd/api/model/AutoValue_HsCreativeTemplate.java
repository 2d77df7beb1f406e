/*
 * Writes a creative template to a Parcel and rebuilds it in the same field order, eleven values in
 * all. MinListingCount and DisabledReason are the only values preceded by a marker int, 0 for
 * present and 1 for null. Every other value is written directly. The default lead page template
 * and the example slideshow are nested Parcelables, so their own writeToParcel runs inside this
 * one. They are read back with this model's class loader.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;

final class AutoValue_HsCreativeTemplate extends $AutoValue_HsCreativeTemplate {


    public static final Parcelable.Creator<AutoValue_HsCreativeTemplate> CREATOR = new Parcelable.Creator<AutoValue_HsCreativeTemplate>() {
        @Override
        public AutoValue_HsCreativeTemplate createFromParcel(Parcel in) {
            // Each "(in.readInt() == 0) ? ... : null" consumes the marker and then, only when it
            // is 0, the value. Because the arguments are evaluated left to right, this keeps the
            // reads aligned with the writes below.
            return new AutoValue_HsCreativeTemplate(
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readString(),
                    in.readString(),
                    (in.readInt() == 0) ? in.readInt() : null,
                    in.readParcelable(HsCreativeTemplate.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readString(),
                    in.readInt(),
                    in.readParcelable(HsCreativeTemplate.class.getClassLoader()));
        }

        @Override
        public AutoValue_HsCreativeTemplate[] newArray(int size) {
            return new AutoValue_HsCreativeTemplate[size];
        }
    };

    AutoValue_HsCreativeTemplate(
            int ID,
            int TemplateType,
            int DesignType,
            String Name,
            String Description,
            Integer MinListingCount,
            HsLeadPageTemplate DefaultLeadPageTemplate,
            String DisabledReason,
            String DefaultAdTextFormat,
            int Status,
            HsCreativeSlideshow ExampleSlideshow) {
        super(ID, TemplateType, DesignType, Name, Description, MinListingCount,
               DefaultLeadPageTemplate, DisabledReason, DefaultAdTextFormat, Status, ExampleSlideshow);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ID());
        dest.writeInt(TemplateType());
        dest.writeInt(DesignType());
        dest.writeString(Name());
        dest.writeString(Description());

        // The boxed Integer needs the marker because writeInt cannot take null. For example,
        // MinListingCount 3 writes 0 then 3, while null writes only 1, and the reader then skips
        // the value read.
        if (MinListingCount() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(MinListingCount());
        }

        // Flags are passed through so the nested template sees the same write flags as this
        // object.
        dest.writeParcelable(DefaultLeadPageTemplate(), flags);

        if (DisabledReason() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(DisabledReason());
        }

        // DefaultAdTextFormat is written after the DisabledReason block and read in that same
        // position. Moving either line without its counterpart in createFromParcel shifts every
        // later read.
        dest.writeString(DefaultAdTextFormat());
        dest.writeInt(Status());

        // The slideshow is written last and read last with the HsCreativeTemplate class loader.
        dest.writeParcelable(ExampleSlideshow(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
