/*
 * Parcels a full listing-ad order: identifiers, property address, ad copy, campaign, creative and
 * destination settings, lead templates, image and post URLs, progress, brand, budget, an Instagram
 * flag, status and order history. writeToParcel and CREATOR define a positional format that must
 * stay in step field by field. Nullable plain values are guarded by a presence int: 0 then the
 * value, or 1 alone. Nested Parcelables rely on writeParcelable's own null handling, and the
 * address, date and brand travel as Java-serialized objects. The history list goes through
 * writeList.
 */
package com.zenribex.ads.listingAd.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenribex.ads.subscriptionAd.api.model.HsEntityContent;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate;
import com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate;
import com.zenribex.snap.api.model.HsPropertyAddressItem;
import com.zenribex.user.api.model.HsBrand;

import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

final class AutoValue_HsListingAdOrder2 extends $AutoValue_HsListingAdOrder2 {
  AutoValue_HsListingAdOrder2(
      Integer OrderID,
      Integer EntityType,
      Integer EntityID,
      Integer ListingID,
      @Nullable HsPropertyAddressItem PropertyAddressItem,
      String Story,
      String Headline,
      String Details,
      @Nullable Long CampaignID,
      Integer CreativeType,
      @Nullable HsEntityContent CreativeEntityContent,
      @Nullable HsListingAdTemplate ListingAdTemplate,
      Integer DestinationType,
      @Nullable HsLeadAdFormTemplate LeadAdFormTemplate,
      @Nullable HsLeadPageTemplate LeadPageTemplate,
      @Nullable HsListingAdDestination Destination,
      @Nullable Integer LeadPageID,
      @Nullable Date CreateDate,
      @Nullable String DestinationURL,
      @Nullable String AdImageUrl,
      @Nullable String ForegroundImageURL,
      @Nullable String BackgroundImageURL,
      @Nullable String PostUrl,
      @Nullable String InstagramPostUrl,
      Integer PercentComplete,
      @Nullable HsBrand Brand,
      Double Budget,
      Boolean HasInstagram,
      Integer Status,
      @Nullable List<HsListingAdOrderHistoryItem> History) {
    super(OrderID, EntityType, EntityID, ListingID, PropertyAddressItem, Story, Headline, Details, CampaignID, CreativeType, CreativeEntityContent, ListingAdTemplate, DestinationType, LeadAdFormTemplate, LeadPageTemplate, Destination, LeadPageID, CreateDate, DestinationURL, AdImageUrl, ForegroundImageURL, BackgroundImageURL, PostUrl, InstagramPostUrl, PercentComplete, Brand, Budget, HasInstagram, Status, History);
  }

  /**
   * CREATOR rebuilds an order from a Parcel. For example, a null CampaignID was written as a
   * single 1, so the reader sees readInt()==1, yields null, and reads CreativeType as the next
   * int; a CampaignID of 42 was written as 0 followed by the long 42.
   */
  public static final Parcelable.Creator<AutoValue_HsListingAdOrder2> CREATOR
      = new Parcelable.Creator<AutoValue_HsListingAdOrder2>() {
    @Override
    public AutoValue_HsListingAdOrder2 createFromParcel(Parcel in) {
      // The reads mirror writeToParcel in order. Because Java evaluates constructor arguments left
      // to right, each readInt marker is consumed just before the value it guards.
      return new AutoValue_HsListingAdOrder2(
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt(),
          in.readInt() == 0 ? (com.zenribex.snap.api.model.HsPropertyAddressItem)in.readSerializable() : null,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 0 ? in.readLong() : null,
          in.readInt(),
          (com.zenribex.ads.subscriptionAd.api.model.HsEntityContent) in.readParcelable(HsListingAdOrder2.class.getClassLoader()),
          (com.zenribex.ads.listingAd.model.HsListingAdTemplate) in.readParcelable(HsListingAdOrder2.class.getClassLoader()),
          in.readInt(),
          (com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadAdFormTemplate) in.readParcelable(HsListingAdOrder2.class.getClassLoader()),
          (com.zenribex.ads.subscriptionAd.api.model.LeadAdForms.HsLeadPageTemplate) in.readParcelable(HsListingAdOrder2.class.getClassLoader()),
          (com.zenribex.ads.listingAd.model.HsListingAdDestination) in.readParcelable(HsListingAdOrder2.class.getClassLoader()),
          in.readInt() == 0 ? in.readInt() : null,
          in.readInt() == 0 ? (java.util.Date)in.readSerializable() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt() == 0 ? in.readString() : null,
          in.readInt(),
          in.readInt() == 0 ? (com.zenribex.user.api.model.HsBrand)in.readSerializable() : null,
          in.readDouble(),
          (in.readInt() == 1),
          in.readInt(),
          in.readArrayList(HsListingAdOrder2.class.getClassLoader()));
    }

    @Override
    public AutoValue_HsListingAdOrder2[] newArray(int size) {
      return new AutoValue_HsListingAdOrder2[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The four leading IDs and the other non-nullable Integer, Double and Boolean values are
    // unboxed with no marker, so they must be non-null here, and they always come back non-null on
    // read.
    dest.writeInt(OrderID());
    dest.writeInt(EntityType());
    dest.writeInt(EntityID());
    dest.writeInt(ListingID());
      // The address is optional: it is written as marker 1 alone for null, or as 0 followed by its
      // serialized form.
      if(PropertyAddressItem() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeSerializable(PropertyAddressItem());
      }
    dest.writeString(Story());
    dest.writeString(Headline());
    dest.writeString(Details());
      // CampaignID is a Long, so the value after the 0 marker is written with writeLong rather
      // than writeInt; the reader uses readLong to match.
      if(CampaignID() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeLong(CampaignID());
      }
    dest.writeInt(CreativeType());
    // The five nested Parcelables have no marker because writeParcelable records null itself and
    // readParcelable returns null for it. Their class names go into the parcel, so the reader
    // needs a class loader (HsListingAdOrder2's) that can find them.
    dest.writeParcelable(CreativeEntityContent(), flags);
    dest.writeParcelable(ListingAdTemplate(), flags);
    dest.writeInt(DestinationType());
    dest.writeParcelable(LeadAdFormTemplate(), flags);
    dest.writeParcelable(LeadPageTemplate(), flags);
    dest.writeParcelable(Destination(), flags);
      // LeadPageID uses the same marker scheme, with the value written as an int.
      if(LeadPageID() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeInt(LeadPageID());
      }
      // CreateDate is Java-serialized as a Date object rather than stored as a millisecond count.
      if(CreateDate() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeSerializable(CreateDate());
      }
      // The six URL strings each get their own marker, in this exact order: DestinationURL,
      // AdImageUrl, ForegroundImageURL, BackgroundImageURL, PostUrl, InstagramPostUrl. Reordering
      // any one of them shifts every later read.
      if(DestinationURL() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(DestinationURL());
      }
      if(AdImageUrl() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(AdImageUrl());
      }
      if(ForegroundImageURL() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(ForegroundImageURL());
      }
      if(BackgroundImageURL() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(BackgroundImageURL());
      }
      if(PostUrl() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(PostUrl());
      }
      if(InstagramPostUrl() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeString(InstagramPostUrl());
      }
    dest.writeInt(PercentComplete());
      // Brand is optional and Java-serialized after a 0 marker, or written as a lone 1 when null.
      if(Brand() == null)
      {
          dest.writeInt(1);
      }
      else
      {
          dest.writeInt(0);
          dest.writeSerializable(Brand());
      }
    dest.writeDouble(Budget());
    // HasInstagram is written as 1 or 0 and read back as true only for 1.
    dest.writeInt(HasInstagram() ? 1 : 0);
    dest.writeInt(Status());
    // History goes last through writeList, which handles null itself. The reader rebuilds it with
    // readArrayList, so a written list returns as an ArrayList.
    dest.writeList(History());
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
