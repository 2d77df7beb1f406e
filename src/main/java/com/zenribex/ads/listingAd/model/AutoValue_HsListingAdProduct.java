/*
 * Moves a product's tier, description, prices, discount flags, status and ID through an Android
 * Parcel. writeToParcel and CREATOR.createFromParcel must handle the ten values in the same order.
 * Description is the only field preceded by a null marker, and the two Boolean fields travel as 1
 * or 0 ints.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdProduct extends $AutoValue_HsListingAdProduct {

  AutoValue_HsListingAdProduct(
      Integer Tier,
      String Description,
      Double DiscountAmount,
      Double DiscountPercentage,
      Double Price,
      Double DiscountedPrice,
      Boolean DiscountAvailable,
      Boolean IsSubscribable,
      Integer Status,
      Integer ProductID) {
    super(Tier, Description, DiscountAmount, DiscountPercentage, Price, DiscountedPrice, DiscountAvailable, IsSubscribable, Status, ProductID);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdProduct> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdProduct>() {
    @Override
    public AutoValue_HsListingAdProduct createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdProduct(
          in.readInt(),
          (in.readInt() == 0) ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt() == 1,
          in.readInt() == 1,
          in.readInt(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdProduct[] newArray(int size) {
      return new AutoValue_HsListingAdProduct[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every field except Description is unboxed, so each must be non-null when the object is
    // parcelled.
    dest.writeInt(this.Tier());
    if (this.Description() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(this.Description());
    }
    dest.writeDouble(this.DiscountAmount());
    dest.writeDouble(this.DiscountPercentage());
    dest.writeDouble(this.Price());
    dest.writeDouble(this.DiscountedPrice());
    dest.writeInt(this.DiscountAvailable() ? 1: 0);
    dest.writeInt(this.IsSubscribable() ? 1: 0);
    dest.writeInt(this.Status());
    dest.writeInt(this.ProductID());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
