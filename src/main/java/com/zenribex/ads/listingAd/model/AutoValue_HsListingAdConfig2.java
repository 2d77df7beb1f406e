/*
 * Adds Parcel support to a listing-ad configuration. It holds a default budget, seven lists
 * (budgets, templates, lead page and lead form templates, destinations, creative contents and
 * stock images), an order summary, legal terms, an order id, an order, a status, a subscription
 * option, a property address and a __type string. writeToParcel and CREATOR handle these sixteen
 * values in one fixed order. They mix list, Parcelable, Serializable and primitive encodings, so
 * each read must use the same method as its matching write.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.core.api.model.HsLegalTerms;
import com.zenribex.snap.api.model.HsPropertyAddressItem;

import java.util.List;

final class AutoValue_HsListingAdConfig2 extends $AutoValue_HsListingAdConfig2 {

  public static final Parcelable.Creator<AutoValue_HsListingAdConfig2> CREATOR = new Parcelable.Creator<AutoValue_HsListingAdConfig2>() {
    @Override
    public AutoValue_HsListingAdConfig2 createFromParcel(Parcel in) {
      return new AutoValue_HsListingAdConfig2(
          in.readDouble(),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          in.readArrayList(HsListingAdConfig2.class.getClassLoader()),
          (HsListingAdOrderSummary) in.readParcelable(HsListingAdConfig2.class.getClassLoader()),
          (HsLegalTerms) in.readParcelable(HsListingAdConfig2.class.getClassLoader()),
          in.readInt(),
          (HsListingAdOrder2) in.readParcelable(HsListingAdConfig2.class.getClassLoader()),
          in.readInt(),
          in.readInt(),
          (HsPropertyAddressItem) in.readSerializable(),
          in.readString());
    }

    @Override
    public AutoValue_HsListingAdConfig2[] newArray(int size) {
      return new AutoValue_HsListingAdConfig2[size];
    }
  };

  AutoValue_HsListingAdConfig2(
      Double DefaultBudget,
      List<HsListingAdBudget> Budgets,
      List<HsListingAdTemplate> Templates,
      List<HsLeadPageTemplate> LeadPageTemplates,
      List<HsLeadAdFormTemplate> LeadAdFormTemplates,
      List<HsListingAdDestination> Destinations,
      List<HsEntityContent> CreativeEntityContents,
      List<String> StockImages,
      HsListingAdOrderSummary OrderSummary,
      HsLegalTerms LegalTerms,
      Integer OrderID,
      HsListingAdOrder2 Order,
      Integer Status,
      Integer SubscriptionOption,
      HsPropertyAddressItem PropertyAddressItem,
      String __type) {
    super(DefaultBudget, Budgets, Templates, LeadPageTemplates, LeadAdFormTemplates, Destinations, CreativeEntityContents, StockImages, OrderSummary, LegalTerms, OrderID, Order, Status, SubscriptionOption, PropertyAddressItem, __type);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(DefaultBudget());
    dest.writeList(Budgets());
    dest.writeList(Templates());
    dest.writeList(LeadPageTemplates());
    dest.writeList(LeadAdFormTemplates());
    dest.writeList(Destinations());
    dest.writeList(CreativeEntityContents());
    dest.writeList(StockImages());
    dest.writeParcelable(OrderSummary(), flags);
    dest.writeParcelable(LegalTerms(), flags);
    // The Integer fields are unboxed here, so OrderID, Status and SubscriptionOption must be
    // non-null when writing.
    dest.writeInt(OrderID());
    dest.writeParcelable(Order(), flags);
    dest.writeInt(Status());
    dest.writeInt(SubscriptionOption());
    dest.writeSerializable(PropertyAddressItem());
    dest.writeString(__type());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
