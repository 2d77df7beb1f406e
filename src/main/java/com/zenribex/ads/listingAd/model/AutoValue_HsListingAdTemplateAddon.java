/*
 * Moves a template add-on's ID, name, descriptions, prices, status and image URL through an
 * Android Parcel. Both directions follow the same eight-step order, with ImageURL last after the
 * int status, so a change in one place must be mirrored in the other.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdTemplateAddon extends $AutoValue_HsListingAdTemplateAddon {

  AutoValue_HsListingAdTemplateAddon(
      Integer ID,
      String Name,
      String Description,
      String LongDescription,
      Double Price,
      Double DiscountedPrice,
      Integer Status,
      String ImageURL) {
    super(ID, Name, Description, LongDescription, Price, DiscountedPrice, Status, ImageURL);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdTemplateAddon> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdTemplateAddon>() {
    @Override
    public AutoValue_HsListingAdTemplateAddon createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdTemplateAddon(
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdTemplateAddon[] newArray(int size) {
      return new AutoValue_HsListingAdTemplateAddon[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ID, both prices and Status are unboxed and must be non-null, while the strings may be null.
    dest.writeInt(this.ID());
    dest.writeString(this.Name());
    dest.writeString(this.Description());
    dest.writeString(this.LongDescription());
    dest.writeDouble(this.Price());
    dest.writeDouble(this.DiscountedPrice());
    dest.writeInt(this.Status());
    dest.writeString(this.ImageURL());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
