/*
 * Parcels a listing-ad destination choice: its URLs, selection flag, ID, texts, type, prices and
 * status. writeToParcel and CREATOR must agree field by field. Three optional strings (url,
 * disabledReason, destinationUrl) are each preceded by a presence int, while the other values are
 * written directly.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_HsListingAdDestination extends $AutoValue_HsListingAdDestination {
  AutoValue_HsListingAdDestination(
      String url,
      boolean selected,
      int id,
      String name,
      String description,
      String disabledReason,
      Integer destinationType,
      String imageUrl,
      String destinationUrl,
      Double price,
      Double discountedPrice,
      Integer status) {
    super(url, selected, id, name, description, disabledReason, destinationType, imageUrl, destinationUrl, price, discountedPrice, status);
  }

  public static final Parcelable.Creator<AutoValue_HsListingAdDestination> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdDestination>() {
    @Override
    public AutoValue_HsListingAdDestination createFromParcel(Parcel in) {
      // Each "readInt() == 0 ? readString() : null" consumes the presence marker first: 0 means a
      // string follows, and 1 means null with nothing following. Arguments are evaluated left to
      // right, which keeps the reads aligned with the writes.
      return new AutoValue_HsListingAdDestination(
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 1,
          in.readInt(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readString(),
          in.readInt() == 0 ? in.readString() : null,
          in.readDouble(),
          in.readDouble(),
          in.readInt());
    }

    @Override
    public AutoValue_HsListingAdDestination[] newArray(int size) {
      return new AutoValue_HsListingAdDestination[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // Writes 1 alone for a missing url, or 0 followed by the string; the reader relies on
      // exactly this encoding.
      if(url() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(url());
      }
    // selected is stored as 1 for true and 0 for false, and it is read back as true only when the
    // int equals 1.
    dest.writeInt(selected() ? 1 : 0);
    dest.writeInt(id());
    dest.writeString(name());
    dest.writeString(description());
      if(disabledReason() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(disabledReason());
      }
    // destinationType, price, discountedPrice and status are unboxed here with no marker, so they
    // must be non-null when written, and the reader always produces non-null values for them.
    dest.writeInt(destinationType());
    dest.writeString(imageUrl());
      if(destinationUrl() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(destinationUrl());
      }
    dest.writeDouble(price());
    dest.writeDouble(discountedPrice());
    dest.writeInt(status());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
