/*
 * Holds one immutable pricing record for a listing-ad add-on. Its fifteen values cover discount
 * identity and amounts, applied credits, base, discounted and final prices as strings, display
 * texts, three availability flags and a status code. The constructor rejects any null with a
 * NullPointerException that names the field, so the accessors, equals and hashCode can dereference
 * every field without checks. equals and hashCode cover all fifteen fields in the same order, so
 * equal objects hash alike. toString lists them under the HsListingAdAddonPricing name.
 */
package com.zenribex.ads.listingAd.model;

import java.util.List;

final class AutoValue_HsListingAdAddonPricing extends HsListingAdAddonPricing {

  private final Integer DiscountID;

  private final String DiscountAmount;

  private final String DiscountPercentage;

  /**
   * The list is stored by reference and not copied, so equals, hashCode and toString see its
   * contents as they are at call time.
   */
  private final List<HsListingAdCredit> CreditApplied;

  private final String TotalCredit;

  /**
   * Prices and amounts are held as strings, so equals compares their text: "10.0" and "10.00"
   * count as different.
   */
  private final String Price;

  private final String DiscountPrice;

  private final String FinalPrice;

  private final String DiscountPromoText;

  private final String DiscountReasonText;

  private final String DiscountPromoReasonText;

  private final Boolean DiscountAvailable;

  private final Boolean CreditAvailable;

  private final Boolean IsSubscribable;

  private final Integer Status;

  AutoValue_HsListingAdAddonPricing(
      Integer DiscountID,
      String DiscountAmount,
      String DiscountPercentage,
      List<HsListingAdCredit> CreditApplied,
      String TotalCredit,
      String Price,
      String DiscountPrice,
      String FinalPrice,
      String DiscountPromoText,
      String DiscountReasonText,
      String DiscountPromoReasonText,
      Boolean DiscountAvailable,
      Boolean CreditAvailable,
      Boolean IsSubscribable,
      Integer Status) {
    // Checks run in declaration order, so when several arguments are null the exception names the
    // first one. The half-built object is never returned.
    if (DiscountID == null) {
      throw new NullPointerException("Null DiscountID");
    }
    this.DiscountID = DiscountID;
    if (DiscountAmount == null) {
      throw new NullPointerException("Null DiscountAmount");
    }
    this.DiscountAmount = DiscountAmount;
    if (DiscountPercentage == null) {
      throw new NullPointerException("Null DiscountPercentage");
    }
    this.DiscountPercentage = DiscountPercentage;
    if (CreditApplied == null) {
      throw new NullPointerException("Null CreditApplied");
    }
    this.CreditApplied = CreditApplied;
    if (TotalCredit == null) {
      throw new NullPointerException("Null TotalCredit");
    }
    this.TotalCredit = TotalCredit;
    if (Price == null) {
      throw new NullPointerException("Null Price");
    }
    this.Price = Price;
    if (DiscountPrice == null) {
      throw new NullPointerException("Null DiscountPrice");
    }
    this.DiscountPrice = DiscountPrice;
    if (FinalPrice == null) {
      throw new NullPointerException("Null FinalPrice");
    }
    this.FinalPrice = FinalPrice;
    if (DiscountPromoText == null) {
      throw new NullPointerException("Null DiscountPromoText");
    }
    this.DiscountPromoText = DiscountPromoText;
    if (DiscountReasonText == null) {
      throw new NullPointerException("Null DiscountReasonText");
    }
    this.DiscountReasonText = DiscountReasonText;
    if (DiscountPromoReasonText == null) {
      throw new NullPointerException("Null DiscountPromoReasonText");
    }
    this.DiscountPromoReasonText = DiscountPromoReasonText;
    if (DiscountAvailable == null) {
      throw new NullPointerException("Null DiscountAvailable");
    }
    this.DiscountAvailable = DiscountAvailable;
    if (CreditAvailable == null) {
      throw new NullPointerException("Null CreditAvailable");
    }
    this.CreditAvailable = CreditAvailable;
    if (IsSubscribable == null) {
      throw new NullPointerException("Null IsSubscribable");
    }
    this.IsSubscribable = IsSubscribable;
    if (Status == null) {
      throw new NullPointerException("Null Status");
    }
    this.Status = Status;
  }

  /**
   * Accessors return the stored fields directly and cannot return null, because the constructor
   * rejected nulls.
   */
  @Override
  public Integer DiscountID() {
    return DiscountID;
  }

  @Override
  public String DiscountAmount() {
    return DiscountAmount;
  }

  @Override
  public String DiscountPercentage() {
    return DiscountPercentage;
  }

  @Override
  public List<HsListingAdCredit> CreditApplied() {
    return CreditApplied;
  }

  @Override
  public String TotalCredit() {
    return TotalCredit;
  }

  @Override
  public String Price() {
    return Price;
  }

  @Override
  public String DiscountPrice() {
    return DiscountPrice;
  }

  @Override
  public String FinalPrice() {
    return FinalPrice;
  }

  @Override
  public String DiscountPromoText() {
    return DiscountPromoText;
  }

  @Override
  public String DiscountReasonText() {
    return DiscountReasonText;
  }

  @Override
  public String DiscountPromoReasonText() {
    return DiscountPromoReasonText;
  }

  @Override
  public Boolean DiscountAvailable() {
    return DiscountAvailable;
  }

  @Override
  public Boolean CreditAvailable() {
    return CreditAvailable;
  }

  @Override
  public Boolean IsSubscribable() {
    return IsSubscribable;
  }

  @Override
  public Integer Status() {
    return Status;
  }

  @Override
  public String toString() {
    // The output uses the abstract type's name rather than this class's, and prints the credit
    // list through its own toString.
    return "HsListingAdAddonPricing{"
         + "DiscountID=" + DiscountID + ", "
         + "DiscountAmount=" + DiscountAmount + ", "
         + "DiscountPercentage=" + DiscountPercentage + ", "
         + "CreditApplied=" + CreditApplied + ", "
         + "TotalCredit=" + TotalCredit + ", "
         + "Price=" + Price + ", "
         + "DiscountPrice=" + DiscountPrice + ", "
         + "FinalPrice=" + FinalPrice + ", "
         + "DiscountPromoText=" + DiscountPromoText + ", "
         + "DiscountReasonText=" + DiscountReasonText + ", "
         + "DiscountPromoReasonText=" + DiscountPromoReasonText + ", "
         + "DiscountAvailable=" + DiscountAvailable + ", "
         + "CreditAvailable=" + CreditAvailable + ", "
         + "IsSubscribable=" + IsSubscribable + ", "
         + "Status=" + Status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The instanceof test accepts any HsListingAdAddonPricing, not just this class, and reads the
    // other object through its accessors. Any implementation of that type with matching values
    // therefore compares equal.
    if (o instanceof HsListingAdAddonPricing) {
      HsListingAdAddonPricing that = (HsListingAdAddonPricing) o;
      // Boxed values are compared with equals rather than ==, so two Integer statuses of 1000
      // match even when they are distinct objects.
      return (this.DiscountID.equals(that.DiscountID()))
           && (this.DiscountAmount.equals(that.DiscountAmount()))
           && (this.DiscountPercentage.equals(that.DiscountPercentage()))
           && (this.CreditApplied.equals(that.CreditApplied()))
           && (this.TotalCredit.equals(that.TotalCredit()))
           && (this.Price.equals(that.Price()))
           && (this.DiscountPrice.equals(that.DiscountPrice()))
           && (this.FinalPrice.equals(that.FinalPrice()))
           && (this.DiscountPromoText.equals(that.DiscountPromoText()))
           && (this.DiscountReasonText.equals(that.DiscountReasonText()))
           && (this.DiscountPromoReasonText.equals(that.DiscountPromoReasonText()))
           && (this.DiscountAvailable.equals(that.DiscountAvailable()))
           && (this.CreditAvailable.equals(that.CreditAvailable()))
           && (this.IsSubscribable.equals(that.IsSubscribable()))
           && (this.Status.equals(that.Status()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starting at 1 and multiplying by 1000003 before each XOR mixes every field in order, and int
    // overflow wraps silently. For example, with DiscountID 5 the first steps give 1 * 1000003 =
    // 1000003, then 1000003 ^ 5 = 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.DiscountID.hashCode();
    h *= 1000003;
    h ^= this.DiscountAmount.hashCode();
    h *= 1000003;
    h ^= this.DiscountPercentage.hashCode();
    h *= 1000003;
    // The list's hash depends on its elements and their order, so reordering CreditApplied changes
    // the result just as it changes equals.
    h ^= this.CreditApplied.hashCode();
    h *= 1000003;
    h ^= this.TotalCredit.hashCode();
    h *= 1000003;
    h ^= this.Price.hashCode();
    h *= 1000003;
    h ^= this.DiscountPrice.hashCode();
    h *= 1000003;
    h ^= this.FinalPrice.hashCode();
    h *= 1000003;
    h ^= this.DiscountPromoText.hashCode();
    h *= 1000003;
    h ^= this.DiscountReasonText.hashCode();
    h *= 1000003;
    h ^= this.DiscountPromoReasonText.hashCode();
    h *= 1000003;
    // Boolean.hashCode yields 1231 for true and 1237 for false, so each flag still shifts the
    // hash.
    h ^= this.DiscountAvailable.hashCode();
    h *= 1000003;
    h ^= this.CreditAvailable.hashCode();
    h *= 1000003;
    h ^= this.IsSubscribable.hashCode();
    h *= 1000003;
    h ^= this.Status.hashCode();
    return h;
  }

}
