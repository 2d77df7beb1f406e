/*
 * Adds Parcel support to a pair of strings, a title and a subtitle. writeToParcel writes Title
 * then Subtitle, and CREATOR reads them in that order. Because both are strings, swapping either
 * side would silently exchange the two values.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdBudgetDetail extends $AutoValue_HsListingAdBudgetDetail {

  public static final Parcelable.Creator<AutoValue_HsListingAdBudgetDetail> CREATOR = new Parcelable.Creator<AutoValue_HsListingAdBudgetDetail>() {
    @Override
    public AutoValue_HsListingAdBudgetDetail createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdBudgetDetail(
          in.readString(),
          in.readString());
    }

    // newArray only allocates, and its slots stay null until the caller fills them.
    @Override
    public AutoValue_HsListingAdBudgetDetail[] newArray(int size) {
      return new AutoValue_HsListingAdBudgetDetail[size];
    }
  };

  AutoValue_HsListingAdBudgetDetail(
      String Title,
      String Subtitle) {
    super(Title, Subtitle);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(Title());
    dest.writeString(Subtitle());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
