/*
 * Immutable value holder for a listing-ad credit: a discount ID plus three text fields, all
 * required to be non-null at construction. equals, hashCode and toString are built from those four
 * values. Two credits with the same values therefore compare equal and hash alike, whatever their
 * concrete class, as long as it extends HsListingAdCredit.
 */
package com.zenribex.ads.listingAd.model;

import java.util.Objects;

final class AutoValue_HsListingAdCredit extends HsListingAdCredit {

  private final Integer DiscountID;
  private final String Credit;
  private final String CreditApplied;
  private final String CreditReasonText;

  AutoValue_HsListingAdCredit(
      Integer DiscountID,
      String Credit,
      String CreditApplied,
      String CreditReasonText) {
    // Each argument is checked before it is assigned, so a null fails with a NullPointerException
    // naming the field. This is what lets equals and hashCode dereference the fields without null
    // checks.
    Objects.requireNonNull(DiscountID, "Null DiscountID");
    this.DiscountID = DiscountID;
    Objects.requireNonNull(Credit, "Null Credit");
    this.Credit = Credit;
    Objects.requireNonNull(CreditApplied, "Null CreditApplied");
    this.CreditApplied = CreditApplied;
    Objects.requireNonNull(CreditReasonText, "Null CreditReasonText");
    this.CreditReasonText = CreditReasonText;
  }

  @Override
  public Integer DiscountID() {
    return DiscountID;
  }

  @Override
  public String Credit() {
    return Credit;
  }

  @Override
  public String CreditApplied() {
    return CreditApplied;
  }

  @Override
  public String CreditReasonText() {
    return CreditReasonText;
  }

  @Override
  public String toString() {
    return "HsListingAdCredit{"
        + "DiscountID=" + DiscountID + ", "
        + "Credit=" + Credit + ", "
        + "CreditApplied=" + CreditApplied + ", "
        + "CreditReasonText=" + CreditReasonText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the other object's accessors, not its fields, so any
    // HsListingAdCredit subclass with the same four values is equal to this one.
    if (o instanceof HsListingAdCredit) {
      HsListingAdCredit that = (HsListingAdCredit) o;
      return (this.DiscountID.equals(that.DiscountID()))
           && (this.Credit.equals(that.Credit()))
           && (this.CreditApplied.equals(that.CreditApplied()))
           && (this.CreditReasonText.equals(that.CreditReasonText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields by multiplying by 1000003 and XOR-ing in each field hash, letting int
    // overflow wrap. Example: h=1, times 1000003 gives 1000003; XOR with DiscountID 5 (an Integer
    // hashes to its value) gives 1000006; the next multiply then folds in Credit.
    int h = 1;
    h *= 1000003;
    h ^= this.DiscountID.hashCode();
    h *= 1000003;
    h ^= this.Credit.hashCode();
    h *= 1000003;
    h ^= this.CreditApplied.hashCode();
    h *= 1000003;
    h ^= this.CreditReasonText.hashCode();
    return h;
  }

}
