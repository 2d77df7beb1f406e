/*
 * One purchasable product with its price, discount figures, tier and whether it can be subscribed
 * to, read through Gson and passable as Parcelable. Unlike HsListingAdPricingBase, money values
 * here are Doubles, and Tier is a plain Integer without the TierType annotation.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HsListingAdProduct implements Parcelable {

    public static TypeAdapter<HsListingAdProduct> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdProduct.GsonTypeAdapter(gson);
    }

    public abstract String Description();
    public abstract Integer ProductID();
    public abstract Integer Status();
    public abstract Double Price();
    public abstract Boolean DiscountAvailable();
    public abstract Double DiscountAmount();
    public abstract Double DiscountPercentage();
    public abstract Double DiscountedPrice();
    public abstract Integer Tier();
    public abstract Boolean IsSubscribable();
}
