/*
 * Parcels one order-history entry: a date, a description and a price, written and read in that
 * order. Entries reach a parcel either directly or as elements of the order's History list.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

final class AutoValue_HsListingAdOrderHistoryItem extends $AutoValue_HsListingAdOrderHistoryItem {
  AutoValue_HsListingAdOrderHistoryItem(
      Date Date,
      String Description,
      Double Price) {
    super(Date, Description, Price);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdOrderHistoryItem> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdOrderHistoryItem>() {
    @Override
    public AutoValue_HsListingAdOrderHistoryItem createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdOrderHistoryItem(
          (java.util.Date)in.readSerializable(),
          in.readString(),
          in.readDouble());
    }

    @Override
    public AutoValue_HsListingAdOrderHistoryItem[] newArray(int size) {
      return new AutoValue_HsListingAdOrderHistoryItem[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // The date is Java-serialized with no presence marker. writeSerializable records null itself
      // and readSerializable returns null for it, so a missing date comes back as null.
      dest.writeSerializable(Date());
    dest.writeString(Description());
    // The price is unboxed, so it must be non-null when written, and it always comes back
    // non-null.
    dest.writeDouble(Price());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
