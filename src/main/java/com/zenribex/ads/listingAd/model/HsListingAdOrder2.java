/*
 * One listing-ad order as returned by the server: identifiers, budget, progress, ad copy and
 * images, optional templates and destination, history, and a bit-flag Status. The is* helpers each
 * test a single Status bit. getLandingPage uses DestinationType to pick which of Destination,
 * LeadPageTemplate or LeadAdFormTemplate serves as the order's landing page. Properties marked
 * Nullable may be absent. The helpers unbox Status and DestinationType, so a null in either throws
 * NullPointerException.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.Destination;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.user.api.model.HsBrand;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

@AutoValue
public abstract class HsListingAdOrder2 implements Parcelable {

    /**
     * Each constant is a distinct bit, so an order can carry several at once. For example, 0x005
     * means completed and pending, and 0x081 means completed with a payment still pending.
     */
    public static final int NONE           = 0x000;
    public static final int COMPLETED      = 0x001;
    public static final int HIDE_DISCOUNT  = 0x002;
    public static final int PENDING        = 0x004;
    public static final int CANCELED       = 0x008;
    public static final int FACEBOOK_CAMPAIGN_DELETED = 0x010;
    public static final int CONFIRMATION_EMAIL_SENT   = 0x020;
    public static final int INITIAL_SUBSCRIPTION_ORDER = 0x040;
    public static final int PAYMENT_PENDING = 0x080;

    /**
     * flag = true lets lint accept OR-combined values such as COMPLETED | CONFIRMATION_EMAIL_SENT.
     */
    @IntDef(flag = true, value = {
            NONE,
            COMPLETED,
            HIDE_DISCOUNT,
            PENDING,
            CANCELED,
            FACEBOOK_CAMPAIGN_DELETED,
            CONFIRMATION_EMAIL_SENT,
            INITIAL_SUBSCRIPTION_ORDER,
            PAYMENT_PENDING,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Status {}

    public static TypeAdapter<HsListingAdOrder2> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdOrder2.GsonTypeAdapter(gson);
    }

    public abstract Integer OrderID();
    public abstract Integer ListingID();
    @Nullable public abstract Long CampaignID();
    @Nullable public abstract String DestinationURL();
    @Nullable public abstract HsListingAdDestination Destination();
    /**
     * Boxed Integer holding the OR of Status flags; every is* helper below unboxes it.
     */
    @Status public abstract Integer Status();
    public abstract Double Budget();
    public abstract Integer PercentComplete();
    public abstract String Headline();
    public abstract String Story();
    @Nullable public abstract String AdImageUrl();
    @Nullable public abstract String ForegroundImageURL();
    @Nullable public abstract String BackgroundImageURL();
    @Nullable public abstract HsListingAdTemplate ListingAdTemplate();
    @Nullable public abstract HsLeadPageTemplate LeadPageTemplate();
    @Nullable public abstract HsLeadAdFormTemplate LeadAdFormTemplate();
    @Nullable public abstract HsPropertyAddressItem PropertyAddressItem();
    @Nullable public abstract Integer LeadPageID();
    @Nullable public abstract Date CreateDate();
    @Nullable public abstract HsBrand Brand();
    @Nullable public abstract String PostUrl();
    @Nullable public abstract String InstagramPostUrl();
    public abstract Integer EntityID();
    public abstract Integer EntityType();
    public abstract String Details();
    /**
     * May be null, so callers must check it before iterating.
     */
    @Nullable public abstract List<HsListingAdOrderHistoryItem> History();
    @Nullable public abstract HsEntityContent CreativeEntityContent();
    @HsSubscriptionAd.DestinationType public abstract Integer DestinationType();
    @HsSubscriptionAd.CreativeType
    public abstract Integer CreativeType();

    public abstract Boolean HasInstagram();

    /**
     * Each helper masks a single bit. With Status 0x009, isCompleted and isCanceled are both true
     * while isPending is false.
     */
    public boolean isCompleted() {
        return (Status() & COMPLETED) != 0;
    }

    public boolean isPending() {
        return (Status() & PENDING) != 0;
    }

    public boolean isPaymentPending() {
        return (Status() & PAYMENT_PENDING) != 0;
    }

    public boolean isCanceled() {
        return (Status() & CANCELED) != 0;
    }

    /**
     * Returns the object the ad leads to for the order's DestinationType, and never returns null:
     * it throws IllegalStateException when the matching object is null or the type is unknown. For
     * example, type 3 with a LeadAdFormTemplate returns that template even if Destination is also
     * set.
     */
    public Destination getLandingPage() {
        switch (DestinationType()) {
            case 2:
            case 4:
                // Custom URL or default destination
                if (Destination() != null) {
                    return Destination();
                } else {
                    throw new IllegalStateException("DestinationType was HsSubscriptionAd.CUSTOM_URL or HsSubscriptionAd.DEFAULT but Destination is null");
                }
            case 1:
                // Lead page
                if (LeadPageTemplate() != null) {
                    return LeadPageTemplate();
                } else {
                    throw new IllegalStateException("DestinationType is HsSubscriptionAd.LEAD_PAGE but LeadPageTemplate is null");
                }
            case 3:
                // Lead ad form
                if (LeadAdFormTemplate() != null) {
                    return LeadAdFormTemplate();
                } else {
                    throw new IllegalStateException("DestinationType is HsSubscriptionAd.LEAD_AD_FORM but LeadAdFormTemplate is null");
                }
            case 0:
                // First check for a lead page template, then a lead ad form, then a destination.
                if (LeadPageTemplate() != null) {
                    return LeadPageTemplate();
                } else if (LeadAdFormTemplate() != null) {
                    return LeadAdFormTemplate();
                } else if (Destination() != null) {
                    return Destination();
                }
                // Fall through to the exception when none of the three is set.
            default:
                // Reached for any type outside 0 to 4, and by fall-through from case 0, in which
                // case the message reports 0.
                throw new IllegalStateException("DestinationType " + DestinationType() + " not supported");
        }
    }
}
