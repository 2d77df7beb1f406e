/*
 * Holds the three saved-search values, an ID, a name and an optional creation date, and compares
 * them by value. The constructor rejects a null ID or name with NullPointerException. Because of
 * that, the accessors, equals and hashCode dereference those two fields without checks, and only
 * CreateDate needs null handling.
 */
package com.zenribex.blackknight.api.model;

import java.util.Date;

import javax.annotation.Nullable;

abstract class $$AutoValue_HsBlackKnightSavedSearch extends HsBlackKnightSavedSearch {

  private final Integer ID;
  private final String Name;
  private final Date CreateDate;

  $$AutoValue_HsBlackKnightSavedSearch(
      Integer ID,
      String Name,
      @Nullable Date CreateDate) {
    if (ID == null) {
      throw new NullPointerException("Null ID");
    }
    this.ID = ID;
    if (Name == null) {
      throw new NullPointerException("Null Name");
    }
    this.Name = Name;
    this.CreateDate = CreateDate;
  }

  @Override
  public Integer ID() {
    return ID;
  }

  @Override
  public String Name() {
    return Name;
  }

  @Nullable
  @Override
  public Date CreateDate() {
    return CreateDate;
  }

  @Override
  public String toString() {
    return "HsBlackKnightSavedSearch{"
        + "ID=" + ID + ", "
        + "Name=" + Name + ", "
        + "CreateDate=" + CreateDate
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HsBlackKnightSavedSearch) {
      HsBlackKnightSavedSearch that = (HsBlackKnightSavedSearch) o;
      return (this.ID.equals(that.ID()))
           && (this.Name.equals(that.Name()))
           && (this.CreateDate == null ? that.CreateDate() == null : this.CreateDate.equals(that.CreateDate()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in order, multiplying by 1000003 and XOR-ing in each field hash. With ID 5,
    // the first step gives 1000003, then 1000003 ^ 5 = 1000006, before Name is mixed in; a null
    // date adds 0.
    int h1 = 1;
    h1 *= 1000003;
    h1 ^= this.ID.hashCode();
    h1 *= 1000003;
    h1 ^= this.Name.hashCode();
    h1 *= 1000003;
    h1 ^= (CreateDate == null) ? 0 : this.CreateDate.hashCode();
    return h1;
  }

}
