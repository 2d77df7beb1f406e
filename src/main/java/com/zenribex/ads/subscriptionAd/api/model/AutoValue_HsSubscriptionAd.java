/*
 * Moves a subscription ad, the largest model here, through a Parcel as 26 values in a fixed order.
 * Dates and the user entity go through Java serialization. The target-area and addon lists use
 * writeList/readArrayList. The creative template, entity content, lead page template and lead form
 * template are nested Parcelables, each running its own writeToParcel and CREATOR. Values that can
 * be null are preceded by a marker int, 0 for present and 1 for null. writeToParcel and
 * createFromParcel must stay in step, because one misplaced read shifts every value after it.
 */
package com.zenribex.ads.subscriptionAd.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.user.api.model.HsUserDetails;

import java.util.Date;
import java.util.List;

final class AutoValue_HsSubscriptionAd extends $AutoValue_HsSubscriptionAd {


    public static final Parcelable.Creator<AutoValue_HsSubscriptionAd> CREATOR = new Parcelable.Creator<AutoValue_HsSubscriptionAd>() {
        @Override
        public AutoValue_HsSubscriptionAd createFromParcel(Parcel in) {
            // The reads follow the write order: id, the name and five date markers, destination
            // type and URL markers, price, target areas, saturation score, addons, the entity
            // marker, creative type, four Parcelables, three ad-text markers and four counters.
            // For example, an ad with id 7, price 9.99 and every marked field null writes 7, then
            // seven 1 markers before the price.
            return new AutoValue_HsSubscriptionAd(
                    in.readInt(),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    (in.readInt() == 0) ? (Date) in.readSerializable() : null,
                    (in.readInt() == 0) ? in.readInt() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readDouble(),
                    (List<HsSubscriptionAdTargetArea>) in.readArrayList(HsSubscriptionAd.class.getClassLoader()),
                    in.readInt(),
                    (List<HsSubscriptionAdAddon>) in.readArrayList(HsSubscriptionAd.class.getClassLoader()),
                    (in.readInt() == 0) ? (HsUserDetails) in.readSerializable() : null,
                    in.readInt(),
                    in.readParcelable(HsSubscriptionAd.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAd.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAd.class.getClassLoader()),
                    in.readParcelable(HsSubscriptionAd.class.getClassLoader()),
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    (in.readInt() == 0) ? in.readString() : null,
                    in.readInt(),
                    in.readInt(),
                    in.readInt(),
                    in.readInt());
        }

        @Override
        public AutoValue_HsSubscriptionAd[] newArray(int size) {
            return new AutoValue_HsSubscriptionAd[size];
        }
    };

    /**
     * The parameter order here must match both the argument order in createFromParcel and the
     * super call below.
     */
    AutoValue_HsSubscriptionAd(
            int id,
            String name,
            Date startDate,
            Date endDate,
            Date cancelDate,
            Date lastReportTimeStamp,
            Date facebookUpdateDate,
            Integer destinationType,
            String destinationURL,
            double price,
            List<HsSubscriptionAdTargetArea> targetAreas,
            int saturationScore,
            List<HsSubscriptionAdAddon> addons,
            HsUserDetails entity,
            Integer creativeType,
            HsCreativeTemplate creativeTemplate,
            HsEntityContent creativeEntityContent,
            HsLeadPageTemplate leadPageTemplate,
            HsLeadAdFormTemplate leadAdFormTemplate,
            String adHeadline,
            String adDescription,
            String adText,
            int clicks,
            int views,
            int videoViews,
            int status) {

        super(id, name, startDate, endDate, cancelDate, lastReportTimeStamp, facebookUpdateDate, destinationType,
               destinationURL, price, targetAreas, saturationScore, addons, entity, creativeType, creativeTemplate,
               creativeEntityContent, leadPageTemplate, leadAdFormTemplate, adHeadline, adDescription, adText,
               clicks, views, videoViews, status);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id());

        // Each marked field writes 0 and then its value, or only 1 when it is null.
        // createFromParcel skips the value read on 1.
        if (name() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(name());
        }

        // The five dates are each guarded separately, so any subset of them can be absent.
        if (startDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(startDate());
        }

        if (endDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(endDate());
        }

        if (cancelDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(cancelDate());
        }

        if (lastReportTimeStamp() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(lastReportTimeStamp());
        }

        if (facebookUpdateDate() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(facebookUpdateDate());
        }

        // destinationType is a boxed Integer, so the marker keeps writeInt from unboxing null.
        if (destinationType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeInt(destinationType());
        }

        if (destinationURL() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(destinationURL());
        }

        // Price is a primitive double and has no marker, so it always takes eight bytes in the
        // Parcel.
        dest.writeDouble(price());
        // Both lists are read back with the HsSubscriptionAd class loader so their element classes
        // can be resolved. The cast on read is unchecked.
        dest.writeList(targetAreas());
        dest.writeInt(saturationScore());
        dest.writeList(addons());

        // The user details travel as a Serializable rather than a Parcelable, guarded by their own
        // marker.
        if (entity() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeSerializable(entity());
        }

        // creativeType is a boxed Integer in the constructor but is written with writeInt and no
        // marker, which unboxes it.
        dest.writeInt(creativeType());
        // These four nested objects are written without marker ints. On read they come back
        // through readParcelable in this same order.
        dest.writeParcelable(creativeTemplate(), flags);
        dest.writeParcelable(creativeEntityContent(), flags);
        dest.writeParcelable(leadPageTemplate(), flags);
        dest.writeParcelable(leadAdFormTemplate(), flags);

        // The three ad text fields are marked strings read by the three ternaries just before the
        // counters.
        if (adHeadline() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(adHeadline());
        }

        if (adDescription() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(adDescription());
        }

        if (adText() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(adText());
        }

        // The four counters are plain ints and close the record, so they must stay last on both
        // sides.
        dest.writeInt(clicks());
        dest.writeInt(views());
        dest.writeInt(videoViews());
        dest.writeInt(status());
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
