/*
 * Carries a listing-ad config result across Android Parcel boundaries: a nested config object, an
 * error code and error text. The values are passed to the superclass constructor and read back
 * through its accessors, and this class writes and reads them in one fixed order.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdConfigResult extends $AutoValue_HsListingAdConfigResult {
  AutoValue_HsListingAdConfigResult(
      HsListingAdConfig2 config,
      int errorCode,
      String errorText) {
    super(config, errorCode, errorText);
  }

  /**
   * CREATOR rebuilds an instance by reading the config, the code and the text in the same order
   * that writeToParcel writes them. Java evaluates constructor arguments left to right, so the
   * reads happen in that order.
   */
  public static final Parcelable.Creator<AutoValue_HsListingAdConfigResult> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdConfigResult>() {
    @Override
    public AutoValue_HsListingAdConfigResult createFromParcel(Parcel in) {
      // The config is read with the HsListingAdConfigResult class loader so the nested Parcelable
      // type can be resolved; a null config written by writeParcelable comes back as null.
      return new AutoValue_HsListingAdConfigResult(
          (com.zenribex.ads.listingAd.model.HsListingAdConfig2) in.readParcelable(HsListingAdConfigResult.class.getClassLoader()),
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdConfigResult[] newArray(int size) {
      return new AutoValue_HsListingAdConfigResult[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This field order is the parcel format, and changing it without changing createFromParcel
    // misaligns every later read.
    dest.writeParcelable(config(), flags);
    dest.writeInt(errorCode());
    dest.writeString(errorText());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
