/*
 * Adds an addon type code, tagged with AddonType, to the shared addon accessors.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Budget addon for a Listing Ad.
 */
public abstract class HsListingAdBudgetAddon extends HsListingAdAddonBase implements Parcelable {
  @AddonType
  public abstract Integer AddonType();

  /**
   * Each call builds a new adapter around the supplied Gson.
   */
  public static TypeAdapter<HsListingAdBudgetAddon> typeAdapter(Gson gson) {
    return new $AutoValue_HsListingAdBudgetAddon.GsonTypeAdapter(gson);
  }
}
