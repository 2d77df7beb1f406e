/*
 * Concrete addon type that adds no fields to HsListingAdAddonBase, so Gson can build instances of
 * it through its generated adapter.
 */
package com.zenribex.ads.listingAd.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HsListingAdInstagramAddon extends HsListingAdAddonBase {

    public static TypeAdapter<HsListingAdInstagramAddon> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdInstagramAddon.GsonTypeAdapter(gson);
    }
}
