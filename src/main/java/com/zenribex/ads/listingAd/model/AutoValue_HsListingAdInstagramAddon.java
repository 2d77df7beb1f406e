/*
 * Parcels an Instagram add-on offer: ID, name, two descriptions, price, discounted price and
 * status. Every field is written unconditionally in one fixed order and read back in that order,
 * with no presence markers.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdInstagramAddon extends $AutoValue_HsListingAdInstagramAddon {
  AutoValue_HsListingAdInstagramAddon(
      Integer ID,
      String Name,
      String Description,
      String LongDescription,
      Double Price,
      Double DiscountedPrice,
      Integer Status) {
    super(ID, Name, Description, LongDescription, Price, DiscountedPrice, Status);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdInstagramAddon> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdInstagramAddon>() {
    @Override
    public AutoValue_HsListingAdInstagramAddon createFromParcel(Parcel in) {
      // Because there are no null markers, the boxed ID, Price, DiscountedPrice and Status always
      // come back non-null. The strings may come back null, since readString returns whatever
      // writeString wrote.
      return new AutoValue_HsListingAdInstagramAddon(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdInstagramAddon[] newArray(int size) {
      return new AutoValue_HsListingAdInstagramAddon[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The Integer and Double values are unboxed on write, so each must be set before the object is
    // parceled.
    dest.writeInt(ID());
    dest.writeString(Name());
    dest.writeString(Description());
    dest.writeString(LongDescription());
    dest.writeDouble(Price());
    dest.writeDouble(DiscountedPrice());
    dest.writeInt(Status());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
