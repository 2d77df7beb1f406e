/*
 * Moves a template's ID, two prices, four strings, status and selected flag through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must keep the nine values in matching order.
 * The four strings are read by position, so swapping any two would mix up names and URLs without
 * raising an error.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdTemplate extends $AutoValue_HsListingAdTemplate {

  AutoValue_HsListingAdTemplate(
      Integer ID,
      Double Price,
      Double DiscountedPrice,
      String Name,
      String Description,
      String ImageURL,
      String PlaceholderImageURL,
      Integer Status,
      boolean Selected) {
    super(ID, Price, DiscountedPrice, Name, Description, ImageURL, PlaceholderImageURL, Status, Selected);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdTemplate> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdTemplate>() {
    @Override
    public AutoValue_HsListingAdTemplate createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdTemplate(
          in.readInt(),
          in.readDouble(),
          in.readDouble(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt(),
          in.readInt() == 1);
    }

    @Override
    public AutoValue_HsListingAdTemplate[] newArray(int size) {
      return new AutoValue_HsListingAdTemplate[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ID, both prices and Status are unboxed, so they must be non-null here.
    dest.writeInt(this.ID());
    dest.writeDouble(this.Price());
    dest.writeDouble(this.DiscountedPrice());
    dest.writeString(this.Name());
    dest.writeString(this.Description());
    dest.writeString(this.ImageURL());
    dest.writeString(this.PlaceholderImageURL());
    dest.writeInt(this.Status());
    dest.writeInt(this.Selected() ? 1: 0);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
