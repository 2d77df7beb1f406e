/*
 * Moves an aspect ratio and an image URL through an Android Parcel. writeToParcel writes them and
 * CREATOR reads them back in the same order: the double first, then the string.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdProof extends $AutoValue_HsListingAdProof {

  AutoValue_HsListingAdProof(
      Double AspectRatio,
      String ImageURL) {
    super(AspectRatio, ImageURL);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdProof> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdProof>() {
    @Override
    public AutoValue_HsListingAdProof createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdProof(
          in.readDouble(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdProof[] newArray(int size) {
      return new AutoValue_HsListingAdProof[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // AspectRatio is unboxed, so it must be non-null here. ImageURL is written with writeString,
    // which accepts null.
    dest.writeDouble(this.AspectRatio());
    dest.writeString(this.ImageURL());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
