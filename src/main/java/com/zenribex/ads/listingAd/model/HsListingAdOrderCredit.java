/*
 * Credit applied to an order: an amount, a percentage, promo and reason texts, and a status. It is
 * read through Gson and passable as Parcelable or Serializable, and it matches
 * HsListingAdOrderDiscount field for field.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class HsListingAdOrderCredit implements Parcelable, Serializable {

    public static TypeAdapter<HsListingAdOrderCredit> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdOrderCredit.GsonTypeAdapter(gson);
    }

    public abstract Double Amount();
    public abstract Double Percentage();
    public abstract String PromoText();
    public abstract String ReasonText();
    public abstract Integer Status();

}
