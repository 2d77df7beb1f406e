/*
 * Parcels an order discount with the same layout as the order credit: promo text, reason text,
 * amount, percentage and status. They are written and read in that order with no presence markers,
 * so the boxed numbers must be non-null when written and always come back non-null.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdOrderDiscount extends $AutoValue_HsListingAdOrderDiscount {
  AutoValue_HsListingAdOrderDiscount(
      String PromoText,
      String ReasonText,
      Double Amount,
      Double Percentage,
      Integer Status) {
    super(PromoText, ReasonText, Amount, Percentage, Status);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdOrderDiscount> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdOrderDiscount>() {
    @Override
    public AutoValue_HsListingAdOrderDiscount createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdOrderDiscount(
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdOrderDiscount[] newArray(int size) {
      return new AutoValue_HsListingAdOrderDiscount[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Both strings go through writeString, which accepts null, while the doubles and the status
    // int are unboxed and need values.
    dest.writeString(PromoText());
    dest.writeString(ReasonText());
    dest.writeDouble(Amount());
    dest.writeDouble(Percentage());
    dest.writeInt(Status());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
