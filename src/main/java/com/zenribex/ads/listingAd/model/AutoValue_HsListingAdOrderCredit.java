/*
 * Parcels an order credit: promo text, reason text, an amount, a percentage and a status. The two
 * strings, two doubles and one int are written and read in that fixed order with no presence
 * markers. The boxed Amount, Percentage and Status must therefore be non-null when written, and
 * they always come back non-null.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdOrderCredit extends $AutoValue_HsListingAdOrderCredit {
  AutoValue_HsListingAdOrderCredit(
      String PromoText,
      String ReasonText,
      Double Amount,
      Double Percentage,
      Integer Status) {
    super(PromoText, ReasonText, Amount, Percentage, Status);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdOrderCredit> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdOrderCredit>() {
    @Override
    public AutoValue_HsListingAdOrderCredit createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdOrderCredit(
          in.readString(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdOrderCredit[] newArray(int size) {
      return new AutoValue_HsListingAdOrderCredit[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Any change to this order must be made in createFromParcel too, because the values carry no
    // tags and are matched only by position.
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
