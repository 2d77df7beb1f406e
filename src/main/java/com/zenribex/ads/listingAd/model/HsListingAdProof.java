/*
 * One proof image listed in HsListingAdGetProofResult: its URL and its aspect ratio as a Double,
 * read through Gson and passable as Parcelable.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HsListingAdProof implements Parcelable {

    public static TypeAdapter<HsListingAdProof> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdProof.GsonTypeAdapter(gson);
    }

    public abstract String ImageURL();
    public abstract Double AspectRatio();
}
