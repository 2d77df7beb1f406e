/*
 * Adds Parcel support to a budget add-on with an id, a name, two descriptions, two prices, a
 * status and an add-on type. Fields travel as an int, three strings, two doubles and two ints.
 * CREATOR reads them in exactly the order writeToParcel writes them, so changing one side alone
 * shifts every later value.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdBudgetAddon extends $AutoValue_HsListingAdBudgetAddon {

  public static final Parcelable.Creator<AutoValue_HsListingAdBudgetAddon> CREATOR = new Parcelable.Creator<AutoValue_HsListingAdBudgetAddon>() {
    @Override
    public AutoValue_HsListingAdBudgetAddon createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdBudgetAddon(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdBudgetAddon[] newArray(int size) {
      return new AutoValue_HsListingAdBudgetAddon[size];
    }
  };

  AutoValue_HsListingAdBudgetAddon(
      Integer ID,
      String Name,
      String Description,
      String LongDescription,
      Double Price,
      Double DiscountedPrice,
      Integer Status,
      Integer AddonType) {
    super(ID, Name, Description, LongDescription, Price, DiscountedPrice, Status, AddonType);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The four numeric fields are unboxed on write and rebuilt from primitives on read, so they
    // cannot be null. The strings may be null, because Parcel itself carries a null String.
    dest.writeInt(ID());
    dest.writeString(Name());
    dest.writeString(Description());
    dest.writeString(LongDescription());
    dest.writeDouble(Price());
    dest.writeDouble(DiscountedPrice());
    dest.writeInt(Status());
    dest.writeInt(AddonType());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
