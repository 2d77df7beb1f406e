/*
 * Holds the six request values immutably and gives them value semantics: the constructor rejects a
 * null skip, take or entityType, equals and hashCode cover every field, and toString lists them
 * all. The nested Builder collects values one setter at a time, checks that each required one was
 * set, and only then calls the concrete Parcelable subclass. Only savedSearchID and listingCartID
 * may be null.
 */
package com.zenribex.blackknight.api.requests;

import com.zenribex.user.UserManager;

import javax.annotation.Nullable;

abstract class $$AutoValue_BKListListingsRequest extends BKListListingsRequest {

  private final Integer savedSearchID;
  private final Integer listingCartID;
  private final Integer skip;
  private final Integer take;
  private final UserManager.EntityTypeEnum entityType;
  /**
   * Primitive here, but the builder keeps it as a boxed Long so that an unset value can be told
   * apart from zero.
   */
  private final long entityID;

  $$AutoValue_BKListListingsRequest(
      @Nullable Integer savedSearchID,
      @Nullable Integer listingCartID,
      Integer skip,
      Integer take,
      UserManager.EntityTypeEnum entityType,
      long entityID) {
    // The two optional ids are stored as given; null stands for an absent value and is carried
    // through equals, hashCode and toString.
    this.savedSearchID = savedSearchID;
    this.listingCartID = listingCartID;
    if (skip == null) {
      throw new NullPointerException("Null skip");
    }
    this.skip = skip;
    if (take == null) {
      throw new NullPointerException("Null take");
    }
    this.take = take;
    if (entityType == null) {
      throw new NullPointerException("Null entityType");
    }
    this.entityType = entityType;
    this.entityID = entityID;
  }

  @Nullable
  @Override
  public Integer savedSearchID() {
    return savedSearchID;
  }

  @Nullable
  @Override
  public Integer listingCartID() {
    return listingCartID;
  }

  @Override
  public Integer skip() {
    return skip;
  }

  @Override
  public Integer take() {
    return take;
  }

  @Override
  public UserManager.EntityTypeEnum entityType() {
    return entityType;
  }

  @Override
  public long entityID() {
    return entityID;
  }

  @Override
  public String toString() {
    return "BKListListingsRequest{"
         + "savedSearchID=" + savedSearchID + ", "
         + "listingCartID=" + listingCartID + ", "
         + "skip=" + skip + ", "
         + "take=" + take + ", "
         + "entityType=" + entityType + ", "
         + "entityID=" + entityID
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BKListListingsRequest, not just this class, and reads the other side through its
    // accessors, so two instances with equal fields are equal whatever their concrete subclass.
    if (o instanceof BKListListingsRequest) {
      BKListListingsRequest that = (BKListListingsRequest) o;
      return ((this.savedSearchID == null) ? (that.savedSearchID() == null) : this.savedSearchID.equals(that.savedSearchID()))
           && ((this.listingCartID == null) ? (that.listingCartID() == null) : this.listingCartID.equals(that.listingCartID()))
           && (this.skip.equals(that.skip()))
           && (this.take.equals(that.take()))
           && (this.entityType.equals(that.entityType()))
           && (this.entityID == that.entityID());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field, so field order matters and a
    // null optional id contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (savedSearchID == null) ? 0 : this.savedSearchID.hashCode();
    h *= 1000003;
    h ^= (listingCartID == null) ? 0 : this.listingCartID.hashCode();
    h *= 1000003;
    h ^= this.skip.hashCode();
    h *= 1000003;
    h ^= this.take.hashCode();
    h *= 1000003;
    h ^= this.entityType.hashCode();
    h *= 1000003;
    // The compound assignment narrows the XOR of the long's high and low halves to an int, so
    // entityID 4294967297 (high half 1, low half 1) contributes 0.
    h ^= (this.entityID >>> 32) ^ this.entityID;
    return h;
  }

  static class Builder extends BKListListingsRequest.Builder {
    private Integer savedSearchID;
    private Integer listingCartID;
    private Integer skip;
    private Integer take;
    private UserManager.EntityTypeEnum entityType;
    /**
     * Boxed so build() can detect that entityID was never set; the setter boxes its primitive
     * argument.
     */
    private Long entityID;
    Builder() {
    }
    @Override
    public BKListListingsRequest.Builder savedSearchID(@Nullable Integer savedSearchID) {
      this.savedSearchID = savedSearchID;
      return this;
    }
    @Override
    public BKListListingsRequest.Builder listingCartID(@Nullable Integer listingCartID) {
      this.listingCartID = listingCartID;
      return this;
    }
    @Override
    public BKListListingsRequest.Builder skip(Integer skip) {
      // Required setters fail at once with a NullPointerException on null rather than waiting for
      // build().
      if (skip == null) {
        throw new NullPointerException("Null skip");
      }
      this.skip = skip;
      return this;
    }
    @Override
    public BKListListingsRequest.Builder take(Integer take) {
      if (take == null) {
        throw new NullPointerException("Null take");
      }
      this.take = take;
      return this;
    }
    @Override
    public BKListListingsRequest.Builder entityType(UserManager.EntityTypeEnum entityType) {
      if (entityType == null) {
        throw new NullPointerException("Null entityType");
      }
      this.entityType = entityType;
      return this;
    }
    @Override
    public BKListListingsRequest.Builder entityID(long entityID) {
      this.entityID = entityID;
      return this;
    }
    @Override
    public BKListListingsRequest build() {
      // Names of unset required properties are appended, each with a leading space, so leaving
      // skip and entityID unset gives the message "Missing required properties: skip entityID".
      String missing = "";
      if (this.skip == null) {
        missing += " skip";
      }
      if (this.take == null) {
        missing += " take";
      }
      if (this.entityType == null) {
        missing += " entityType";
      }
      if (this.entityID == null) {
        missing += " entityID";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The optional ids may still be null here; entityID is unboxed, which the check above
      // guarantees is non-null.
      return new AutoValue_BKListListingsRequest(
          this.savedSearchID,
          this.listingCartID,
          this.skip,
          this.take,
          this.entityType,
          this.entityID);
    }
  }

}
