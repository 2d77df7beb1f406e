/*
 * Adds Android Parcel support on top of the value class. It writes the ID, then the name, then a
 * presence flag and the date. createFromParcel reads them back in that same order, so the two
 * methods must change together.
 */
package com.zenribex.blackknight.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import javax.annotation.Nullable;

final class AutoValue_HsBlackKnightSavedSearch extends $AutoValue_HsBlackKnightSavedSearch {

  AutoValue_HsBlackKnightSavedSearch(
      Integer ID,
      String Name,
      @Nullable Date CreateDate) {
    super(ID, Name, CreateDate);
  }

  public static final Parcelable.Creator<AutoValue_HsBlackKnightSavedSearch> CREATOR = new Parcelable.Creator<AutoValue_HsBlackKnightSavedSearch>() {
    @Override
    public AutoValue_HsBlackKnightSavedSearch createFromParcel(Parcel in) {
      Integer ID = in.readInt();
      String Name = in.readString();
      // A flag of 0 means a serialized Date follows. A flag of 1 means the date was null and
      // nothing more was written for it.
      Date CreateDate = in.readInt() == 0 ? (Date)in.readSerializable() : null;
      return new AutoValue_HsBlackKnightSavedSearch(ID, Name, CreateDate);
    }

    @Override
    public AutoValue_HsBlackKnightSavedSearch[] newArray(int size) {
      return new AutoValue_HsBlackKnightSavedSearch[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // ID() is unboxed here, and the constructor's null check keeps this from failing.
    dest.writeInt(ID());
    dest.writeString(Name());
    if (CreateDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(CreateDate());
    }
  }

  @Override public int describeContents() {
    return 0;
  }
}
