/*
 * Discount applied to an order, read through Gson and passable as Parcelable or Serializable. It
 * has the same five properties as HsListingAdOrderCredit but is a separate type, so neither can
 * stand in for the other.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class HsListingAdOrderDiscount implements Parcelable, Serializable {

    public static TypeAdapter<HsListingAdOrderDiscount> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdOrderDiscount.GsonTypeAdapter(gson);
    }

    public abstract Double Amount();
    public abstract Double Percentage();
    public abstract String PromoText();
    public abstract String ReasonText();
    public abstract Integer Status();

}
