/*
 * Server response for a config request, holding the config, an error code and error text. The
 * SerializedName annotations map the capitalised JSON keys onto these lowercase accessors when
 * Gson reads the object through typeAdapter.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class HsListingAdConfigResult implements Parcelable {

    public static TypeAdapter<HsListingAdConfigResult> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdConfigResult.GsonTypeAdapter(gson);
    }


    @SerializedName("Config")
    public abstract HsListingAdConfig2 config();

    @SerializedName("ErrorCode")
    public abstract int errorCode();

    @SerializedName("ErrorText")
    public abstract String errorText();
}
