/*
 * Parcels an image preview as a promo-type int followed by a URL string, which CREATOR reads back
 * in the same order. writeString accepts null, so a null url comes back as null.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdImagePreview extends $AutoValue_HsListingAdImagePreview {
  AutoValue_HsListingAdImagePreview(
      int promoType,
      String url) {
    super(promoType, url);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdImagePreview> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdImagePreview>() {
    @Override
    public AutoValue_HsListingAdImagePreview createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdImagePreview(
          in.readInt(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdImagePreview[] newArray(int size) {
      return new AutoValue_HsListingAdImagePreview[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(promoType());
    dest.writeString(url());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
