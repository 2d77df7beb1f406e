/*
 * Makes the request an Android Parcelable: writeToParcel flattens the six values in a fixed order
 * and CREATOR reads them back in that same order, so the two must change together.
 */
package com.zenribex.blackknight.api.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.user.UserManager;

import javax.annotation.Nullable;

 final class AutoValue_BKListListingsRequest extends $AutoValue_BKListListingsRequest {

  /**
   * Constructor arguments are evaluated left to right, so each presence flag is read before its
   * value; 0 means a value follows, anything else yields null. Enum.valueOf throws
   * IllegalArgumentException if the stored name matches no constant.
   */
  public static final Parcelable.Creator<AutoValue_BKListListingsRequest> CREATOR = new Parcelable.Creator<AutoValue_BKListListingsRequest>() {
    @Override
    public AutoValue_BKListListingsRequest createFromParcel(Parcel source) {
      return new AutoValue_BKListListingsRequest(
        source.readInt() == 0 ? source.readInt() : null,
        source.readInt() == 0 ? source.readInt() : null,
        source.readInt(),
        source.readInt(),
        Enum.valueOf(UserManager.EntityTypeEnum.class, source.readString()),
        source.readLong()
      );
    }

    @Override
    public AutoValue_BKListListingsRequest[] newArray(int size) {
      return new AutoValue_BKListListingsRequest[size];
    }
  };

  AutoValue_BKListListingsRequest(
      @Nullable Integer savedSearchID, 
      @Nullable Integer listingCartID, 
      Integer skip, 
      Integer take, 
      UserManager.EntityTypeEnum entityType, 
      long entityID) {
    super(savedSearchID, listingCartID, skip, take, entityType, entityID);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // 1 marks an absent id and writes nothing more; 0 is followed by the value, matching the
    // reader above.
    if (savedSearchID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(savedSearchID());
    }
    if (listingCartID() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeInt(listingCartID());
    }
    dest.writeInt(skip());
    dest.writeInt(take());
    // The enum travels by name, so reordering constants leaves parcels readable but renaming one
    // does not.
    dest.writeString(entityType().name());
    dest.writeLong(entityID());
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
