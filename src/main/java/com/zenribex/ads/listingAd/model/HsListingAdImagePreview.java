/*
 * Preview image for an ad: a URL plus a PromoType telling whether it is a branding wrapper or a
 * usable ad image, read from the JSON keys URL and PromoType. Gson creates instances through
 * typeAdapter, and code inside this package creates them through the package-private builder.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@AutoValue
public abstract class HsListingAdImagePreview implements Parcelable {

    // Branding wrapper image to be displayed as a preview to a Facebook ad.
    public static final int FACEBOOK_WRAPPER = 1;

    // An image that can be used as the ad image for a Facebook ad.
    public static final int AD_IMAGE = 2;

    /**
     * Non-flag IntDef: promoType holds exactly one of these two values.
     */
    @IntDef({
            FACEBOOK_WRAPPER, AD_IMAGE,
    })
    @Retention(RetentionPolicy.RUNTIME)
    public @interface PromoType {}

    public static Builder builder() {
        return new AutoValue_HsListingAdImagePreview.Builder();
    }

    public static TypeAdapter<HsListingAdImagePreview> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdImagePreview.GsonTypeAdapter(gson);
    }

    @SerializedName("URL")
    public abstract String url();

    @SerializedName("PromoType")
    @PromoType
    public abstract int promoType();

    /**
     * Uses an exact comparison, so only promoType 2 counts; a wrapper (1) or any other number
     * returns false.
     */
    public boolean isAdImage() {
        return (this.promoType() == AD_IMAGE);
    }

    @AutoValue.Builder
    abstract static class Builder {
        abstract Builder url(String url);
        abstract Builder promoType(@PromoType int promoType);
        abstract HsListingAdImagePreview build();
    }
}
