/*
 * Immutable title-and-subtitle pair, read from JSON through the Gson adapter that typeAdapter
 * returns, and passable between Android components as a Parcelable or as a Java Serializable.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;

@AutoValue
public abstract class HsListingAdBudgetDetail implements Parcelable, Serializable {

    public static TypeAdapter<HsListingAdBudgetDetail> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdBudgetDetail.GsonTypeAdapter(gson);
    }

    public abstract String Subtitle();
    public abstract String Title();
}
