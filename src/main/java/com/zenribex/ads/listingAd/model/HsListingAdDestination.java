/*
 * Listing-ad destination implementing the shared Destination interface, read from JSON through the
 * Gson adapter under the keys given in SerializedName. Instances are immutable. withSelected and
 * withUrl copy the object through toBuilder, change one property and build a new instance, leaving
 * the receiver untouched. isNew, isDisabled and isDestinationURL are fixed to false in code rather
 * than read from data.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.zenribex.ads.subscriptionAd.api.model.HsSubscriptionAd;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.Destination;

import java.io.Serializable;

@AutoValue
public abstract class HsListingAdDestination implements Destination, Parcelable, Serializable {

    /**
     * Package-private copy builder used by withSelected and withUrl; it starts from every current
     * property value of this instance.
     */
    abstract Builder toBuilder();

    public static TypeAdapter<HsListingAdDestination> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdDestination.GsonTypeAdapter(gson);
    }

    @SerializedName("ID")
    @Override
    public abstract int id();

    @SerializedName("Price")
    @Override
    public abstract Double price();

    /**
     * Not part of Destination; it holds the price after any discount, alongside price().
     */
    @SerializedName("DiscountedPrice")
    public abstract Double discountedPrice();

    @SerializedName("DisabledReason")
    @Override
    public abstract String disabledReason();

    @SerializedName("Name")
    @Override
    public abstract String name();

    @SerializedName("Status")
    @Override
    public abstract Integer status();

    @SerializedName("ImageURL")
    @Override
    public abstract String imageUrl();

    @Override
    public boolean isNew() {
        return false;
    }

    @Override
    public boolean isDisabled() {
        return false;
    }

    @SerializedName("Description")
    @Override
    public abstract String description();

    @SerializedName("DestinationType")
    @HsSubscriptionAd.DestinationType
    @Override
    public abstract Integer destinationType();

    @SerializedName("DestinationURL")
    public abstract String destinationUrl();

    @Override
    public boolean isDestinationURL() {return false;}

    /**
     * Returns a new instance typed as the Destination interface. Callers must keep the returned
     * value, because this object does not change.
     */
    @Override
    public Destination withSelected(boolean isSelected) {
        return this.toBuilder().selected(isSelected).build();
    }

    /**
     * Sets destinationUrl on the copy and leaves every other property as it was.
     */
    @Override
    public Destination withUrl(String url) {
        return this.toBuilder().destinationUrl(url).build();
    }

    /**
     * Used by the toBuilder copies; build() produces the immutable value.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder url(String url);

        public abstract Builder price(Double price);

        public abstract Builder discountedPrice(Double discountedPrice);

        public abstract Builder description(String description);

        public abstract Builder name(String name);

        public abstract Builder status(Integer status);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder disabledReason(String disabledReason);

        public abstract Builder destinationUrl(String destinationUrl);

        public abstract Builder destinationType(Integer destinationType);

        public abstract Builder id(int id);

        public abstract Builder selected(boolean selected);

        public abstract HsListingAdDestination build();
    }
}
