/*
 * Adds Parcel support to a listing-ad charge with a name, an optional description, a price, an
 * add-on type, a list of detail strings and a status. Description is sent behind an int flag so
 * the read side knows whether a string follows. Every other field is read in the same order it is
 * written.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HsListingAdCharge extends $AutoValue_HsListingAdCharge {

  public static final Parcelable.Creator<AutoValue_HsListingAdCharge> CREATOR = new Parcelable.Creator<AutoValue_HsListingAdCharge>() {
    @Override
    public AutoValue_HsListingAdCharge createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdCharge(
          in.readString(),
          // a leading 0 marks a present description, 1 a missing one
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readInt(),
          in.readArrayList(HsListingAdCharge.class.getClassLoader()),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdCharge[] newArray(int size) {
      return new AutoValue_HsListingAdCharge[size];
    }
  };

  AutoValue_HsListingAdCharge(
      String Name,
      String Description,
      Double Price,
      int AddonType,
      List<String> Details,
      int Status) {
    super(Name, Description, Price, AddonType, Details, Status);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Name());
    // A null Description writes only the flag 1 and no string, so Price follows the flag directly
    // and the reader must skip the string read.
    if (Description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(Description());
    }
    dest.writeDouble(Price());
    dest.writeInt(AddonType());
    dest.writeList(Details());
    dest.writeInt(Status());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
