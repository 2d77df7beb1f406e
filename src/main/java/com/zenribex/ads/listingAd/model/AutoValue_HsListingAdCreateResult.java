/*
 * Parcels the outcome of creating a listing-ad order: an order ID, an error code and error text,
 * written as two ints and a string and read back in the same order.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdCreateResult extends $AutoValue_HsListingAdCreateResult {
  AutoValue_HsListingAdCreateResult(
      int OrderID,
      int ErrorCode,
      String ErrorText) {
    super(OrderID, ErrorCode, ErrorText);
  }

  /**
   * Both ints are read by position only, with nothing tagging which is which. Swapping the OrderID
   * and ErrorCode writes would therefore silently swap the values on the receiving side.
   */
  public static final Parcelable.Creator<AutoValue_HsListingAdCreateResult> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdCreateResult>() {
    @Override
    public AutoValue_HsListingAdCreateResult createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdCreateResult(
          in.readInt(),
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdCreateResult[] newArray(int size) {
      return new AutoValue_HsListingAdCreateResult[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(OrderID());
    dest.writeInt(ErrorCode());
    dest.writeString(ErrorText());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
