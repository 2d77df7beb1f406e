/*
 * Concrete, immutable form of HsListingAdPricingBase. It adds no properties, and exists so Gson
 * can build the abstract pricing accessors through its generated adapter.
 */
package com.zenribex.ads.listingAd.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class HsListingAdPricing extends HsListingAdPricingBase {

    public static TypeAdapter<HsListingAdPricing> typeAdapter(Gson gson) {
        return new AutoValue_HsListingAdPricing.GsonTypeAdapter(gson);
    }
}
