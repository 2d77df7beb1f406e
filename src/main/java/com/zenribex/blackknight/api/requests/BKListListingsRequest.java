/*
 * Declares the abstract request value: six read-only properties, a Builder contract for creating
 * instances, and static entry points returning the concrete builder and the Gson type adapter.
 */
package com.zenribex.blackknight.api.requests;

import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.zenribex.user.UserManager;

import javax.annotation.Nullable;

public abstract class BKListListingsRequest implements Parcelable {

  /**
   * Each call returns a fresh, empty builder; skip, take, entityType and entityID must all be set
   * before build().
   */
  public static Builder builder() {
    return new $$AutoValue_BKListListingsRequest.Builder();
  }

  /**
   * A new adapter is created per call, each with its own lazily filled adapter caches bound to the
   * given Gson.
   */
  public static TypeAdapter<BKListListingsRequest> typeAdapter(Gson gson) {
    return new $AutoValue_BKListListingsRequest.GsonTypeAdapter(gson);
  }

  @Nullable
  public abstract Integer savedSearchID();

  @Nullable
  public abstract Integer listingCartID();

  public abstract Integer skip();

  public abstract Integer take();

  public abstract UserManager.EntityTypeEnum entityType();

  public abstract long entityID();

  public static abstract class Builder {

    public abstract Builder savedSearchID(@Nullable Integer savedSearchID);

    public abstract Builder listingCartID(@Nullable Integer listingCartID);

    public abstract Builder skip(Integer skip);

    public abstract Builder take(Integer take);

    public abstract Builder entityType(UserManager.EntityTypeEnum entityType);

    public abstract Builder entityID(long entityID);

    public abstract BKListListingsRequest build();
  }
}
