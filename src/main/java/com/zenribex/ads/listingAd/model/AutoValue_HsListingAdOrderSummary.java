/*
 * Carries an order's totals, default subscription option, line items and two optional subscription
 * objects across an Android Parcel, and stores them through the superclass constructor.
 * writeToParcel writes seven values in a fixed order, and CREATOR.createFromParcel reads them back
 * in that same order. Any field that is added or moved must be changed in both places together.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.gmb.model.HsSubscriptionProPlusOrderOption;
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdOrderSummaryLineItemBase;
import com.zenribex.ads.listingads3.model.ordersummary.HsListingAdSubscriptionDetails;

import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_HsListingAdOrderSummary extends $AutoValue_HsListingAdOrderSummary {

  AutoValue_HsListingAdOrderSummary(
      Double TotalPrice,
      Double DiscountedPrice,
      Double AmountDue,
      Integer DefaultSubscriptionOption,
      List<HsListingAdOrderSummaryLineItemBase> LineItems,
      @Nullable HsSubscriptionProPlusOrderOption SubscriptionProPlusOrderOption,
      @Nullable HsListingAdSubscriptionDetails SubscriptionDetails) {
    super(TotalPrice, DiscountedPrice, AmountDue, DefaultSubscriptionOption, LineItems, SubscriptionProPlusOrderOption, SubscriptionDetails);
  }

  /**
   * Reads the three doubles, the int, the list and the two parcelables in exactly the order
   * writeToParcel wrote them. The list and both parcelables are resolved with this model's class
   * loader.
   */
  public static final Parcelable.Creator<AutoValue_HsListingAdOrderSummary> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdOrderSummary>() {
    @Override
    public AutoValue_HsListingAdOrderSummary createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdOrderSummary(
          in.readDouble(),
          in.readDouble(),
          in.readDouble(),
          in.readInt(),
          in.readArrayList(HsListingAdOrderSummary.class.getClassLoader()),
          (HsSubscriptionProPlusOrderOption) in.readParcelable(HsListingAdOrderSummary.class.getClassLoader()),
        (HsListingAdSubscriptionDetails) in.readParcelable(HsListingAdOrderSummary.class.getClassLoader()));
    }

    @Override
    public AutoValue_HsListingAdOrderSummary[] newArray(int size) {
      return new AutoValue_HsListingAdOrderSummary[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The three doubles and the int are unboxed here, so these getters must be non-null when the
    // object is parcelled. The two nullable objects go through writeParcelable, which accepts
    // null.
    dest.writeDouble(this.TotalPrice());
    dest.writeDouble(this.DiscountedPrice());
    dest.writeDouble(this.AmountDue());
    dest.writeInt(this.DefaultSubscriptionOption());
    dest.writeList(this.LineItems());
    dest.writeParcelable(this.SubscriptionProPlusOrderOption(), flags);
    dest.writeParcelable(this.SubscriptionDetails(), flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
