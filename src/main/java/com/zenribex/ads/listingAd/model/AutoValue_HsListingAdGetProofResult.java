/*
 * Parcels a result holding a list of listing-ad proofs, written with writeList and rebuilt as an
 * ArrayList.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_HsListingAdGetProofResult extends $AutoValue_HsListingAdGetProofResult {
  AutoValue_HsListingAdGetProofResult(
      List<HsListingAdProof> Proofs) {
    super(Proofs);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdGetProofResult> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdGetProofResult>() {
    @Override
    public AutoValue_HsListingAdGetProofResult createFromParcel(Parcel in) {
      // readArrayList resolves element types with the HsListingAdGetProofResult class loader, and
      // a null list written by writeList comes back as null. The elements are not checked against
      // HsListingAdProof when they are read.
      return new AutoValue_HsListingAdGetProofResult(
          in.readArrayList(HsListingAdGetProofResult.class.getClassLoader()));
    }

    @Override
    public AutoValue_HsListingAdGetProofResult[] newArray(int size) {
      return new AutoValue_HsListingAdGetProofResult[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(Proofs());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
