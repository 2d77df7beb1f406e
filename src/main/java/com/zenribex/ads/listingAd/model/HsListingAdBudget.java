/*
 * Describes a budget with an ID, prices and details, and makes it both parcelable and
 * serializable.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Listing Ad budget data model.
 */
public abstract class HsListingAdBudget implements Parcelable, Serializable {

  public abstract Integer ID();

  public abstract Double Price();

  public abstract Double DiscountedPrice();

  public abstract List<HsListingAdBudgetDetail> Details();

  /**
   * Gson calls this to get the JSON adapter for budgets. Each call returns a new adapter built
   * from the given Gson.
   */
  public static TypeAdapter<HsListingAdBudget> typeAdapter(Gson gson) {
    return new $AutoValue_HsListingAdBudget.GsonTypeAdapter(gson);
  }
}
