/*
 * Adds Android Parcel support to a listing-ad budget made of an id, a price, a discounted price
 * and a list of details. writeToParcel writes an int, two doubles and a list, and CREATOR reads
 * them back in that same order, so the two must change together.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HsListingAdBudget extends $AutoValue_HsListingAdBudget {

  public static final Parcelable.Creator<AutoValue_HsListingAdBudget> CREATOR = new Parcelable.Creator<AutoValue_HsListingAdBudget>() {
    @Override
    public AutoValue_HsListingAdBudget createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdBudget(
          in.readInt(),
          in.readDouble(),
          in.readDouble(),
          in.readArrayList(HsListingAdBudget.class.getClassLoader()));
    }

    @Override
    public AutoValue_HsListingAdBudget[] newArray(int size) {
      return new AutoValue_HsListingAdBudget[size];
    }
  };

  AutoValue_HsListingAdBudget(
      Integer ID,
      Double Price,
      Double DiscountedPrice,
      List<HsListingAdBudgetDetail> Details) {
    super(ID, Price, DiscountedPrice, Details);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ID and both prices are unboxed when written, so they must be non-null here.
    dest.writeInt(ID());
    dest.writeDouble(Price());
    dest.writeDouble(DiscountedPrice());
    dest.writeList(Details());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
