/*
 * Moves the subscription ad configuration through a Parcel as fourteen values in a fixed order.
 * The order is a type string, expected CPM and CPC as doubles, and three ints for adequate views
 * and the low and high saturation scores. Then come the tiers list, the primary subscription ad,
 * four template and content lists, the order summary and the legal terms. No value has a null
 * marker. Strings, lists and Parcelables are written directly, and the nested objects run their
 * own writeToParcel and CREATOR.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.core.api.model.HsLegalTerms;

import java.util.List;

final class AutoValue_HsSubscriptionAdConfig extends $AutoValue_HsSubscriptionAdConfig {


    public static final Parcelable.Creator<AutoValue_HsSubscriptionAdConfig> CREATOR = new Parcelable.Creator<AutoValue_HsSubscriptionAdConfig>() {
        @Override
        public AutoValue_HsSubscriptionAdConfig createFromParcel(Parcel in) {
            // The reads mirror writeToParcel one to one. All five readArrayList calls and three
            // readParcelable calls pass the HsSubscriptionAdConfig class loader, so the element
            // and nested classes can be resolved. The lists are passed straight to the constructor
            // without casts.
            return new AutoValue_HsSubscriptionAdConfig(
                    in.readString(),
                    in.readDouble(),
                    in.readDouble(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readArrayList(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readArrayList(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readArrayList(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readArrayList(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readArrayList(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAdConfig.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAdConfig.class.getClassLoader()));
        }

        @Override
        public AutoValue_HsSubscriptionAdConfig[] newArray(int size) {
            return new AutoValue_HsSubscriptionAdConfig[size];
        }
    };

    /**
     * The parameter order matches both the reads above and the super call.
     */
    AutoValue_HsSubscriptionAdConfig(
            String __type,
            double expectedCPM,
            double expectedCPC,
            int adequateViewsPerZIP,
            int saturationScoreLow,
            int saturationScoreHigh,
            List<HsSubscriptionAdTier> tiers,
            HsSubscriptionAd primarySubscriptionAd,
            List<HsCreativeTemplate> creativeTemplates,
            List<HsEntityContent> creativeEntityContents,
            List<HsLeadPageTemplate> leadPageTemplates,
            List<HsLeadAdFormTemplate> leadAdFormTemplates,
            HsSubscriptionAdOrderSummary orderSummary,
            HsLegalTerms legalTerms) {
        super(
                __type, expectedCPM, expectedCPC, adequateViewsPerZIP, saturationScoreLow, saturationScoreHigh,
                tiers, primarySubscriptionAd, creativeTemplates, creativeEntityContents, leadPageTemplates,
                leadAdFormTemplates, orderSummary, legalTerms);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // __type is written first and read first with a plain readString.
        dest.writeString(__type());
        // CPM then CPC: both are doubles, so swapping them would not disturb later reads but would
        // swap the values.
        dest.writeDouble(expectedCPM());
        dest.writeDouble(expectedCPC());
        // The three ints follow in the order adequateViewsPerZIP, saturationScoreLow,
        // saturationScoreHigh; the reader takes them positionally.
        dest.writeInt(adequateViewsPerZIP());
        dest.writeInt(saturationScoreLow());
        dest.writeInt(saturationScoreHigh());
        // tiers is written before primarySubscriptionAd, matching the readArrayList that precedes
        // the first readParcelable on read.
        dest.writeList(tiers());
        // The primary ad runs its own large writeToParcel here, so its whole record sits between
        // the tiers list and the creative templates list.
        dest.writeParcelable(primarySubscriptionAd(), flags);
        // The four lists are written back to back and read back in the same order: creative
        // templates, entity contents, lead page templates and lead form templates.
        dest.writeList(creativeTemplates());
        dest.writeList(creativeEntityContents());
        dest.writeList(leadPageTemplates());
        dest.writeList(leadAdFormTemplates());
        // Order summary and legal terms are the last two values, read with the final two
        // readParcelable calls.
        dest.writeParcelable(orderSummary(), flags);
        dest.writeParcelable(legalTerms(), flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
