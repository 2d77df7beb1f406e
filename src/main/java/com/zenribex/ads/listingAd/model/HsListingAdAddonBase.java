/*
 * Declares the accessors every Listing Ad addon provides, from ID and text to prices and status,
 * along with the addon type codes.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Base type for Listing Ad addons.
 */
public abstract class HsListingAdAddonBase implements Parcelable {
  public static final int NONE = 0;
  /**
   * Apart from NONE, each code is a distinct power of two, so codes can be OR-ed together. For
   * example, TEMPLATE | BUDGET gives 5, and 5 & BUDGET is non-zero.
   */
  public static final int TEMPLATE = 1;
  public static final int INSTAGRAM = 2;
  public static final int BUDGET = 4;
  public static final int LEAD_PAGE = 8;
  public static final int CUSTOM_TEMPLATE = 16;
  public static final int LEAD_AD_FORM = 32;
  @Retention(RetentionPolicy.RUNTIME)
  public @interface AddonType {}

  public abstract Integer ID();

  public abstract String Name();

  public abstract String Description();

  public abstract String LongDescription();

  public abstract Double Price();

  public abstract Double DiscountedPrice();

  public abstract Integer Status();
}
