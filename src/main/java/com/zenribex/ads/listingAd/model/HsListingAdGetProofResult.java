/*
 * Response wrapper holding the list of HsListingAdProof images, each with a URL and an aspect
 * ratio. It is read through the Gson adapter and can be passed as a Parcelable.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

@AutoValue
public abstract class HsListingAdGetProofResult implements Parcelable {

    public static TypeAdapter<HsListingAdGetProofResult> typeAdapter(Gson gson)
    {
        return new AutoValue_HsListingAdGetProofResult.GsonTypeAdapter(gson);
    }

    public abstract List<HsListingAdProof> Proofs();
}
