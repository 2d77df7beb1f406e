/*
 * A map dot for one property address: its address, price, status, snap and listing data sit in
 * protected fields that Gson reads when the delegate is built. The constructor fills these fields
 * from a listing detail delegate and an optional history group, and records a zero listing and
 * price when there is no group. delegate() turns this object into JSON with the default Gson and
 * builds a PropertyAddressItemDelegate from it once, caching the result. equals and hashCode use
 * the same twenty fields, including the inherited latitude, longitude, listing ID and
 * SListingStatus.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.adapter.HasListingHeaderInfoDelegate;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;
import com.zenribex.user.api.model.HsListingMapDot;

import java.io.Serializable;
import java.util.List;

public class PropertyAddressItem extends HsListingMapDot implements HasId, Serializable, HasListingHeaderInfoDelegate
{
  protected Long ID;
  protected String UnitNumber;
  protected String FullStreetAddress;
  protected String City;
  protected String State;
  protected String Zip;
  protected byte TransactionType;
  protected Integer Price;
  protected Integer Status;
  protected Integer SpecialFeatures;
  protected Integer PixelX;
  protected Integer PixelY;
  protected String Details;
  protected HsSnap Snap;
  protected Long PropertyID;
  protected Integer Beds;
  protected Integer BathsFull;
  protected Integer BathsHalf;
  protected boolean NoListingImage;
  protected String Label;
  protected String Url;
  protected HsListing Listing;
  protected HsCheckInDetails CheckIn;
  
  protected List<HsConversationItem> Conversations;
  
  /**
   * Cached delegate. Being transient, it stays out of Java serialization, and Gson skips transient
   * fields by default.
   */
  private transient PropertyAddressItemDelegate mDelegate;
  
  /**
   * Returns early, leaving every field at its default, when the delegate is null. With a history
   * group, the listing gets the group's ID, status 1, the delegate's price and the group's
   * transaction type. Without one, the listing ID, listing status and price are all 0.
   */
  public PropertyAddressItem(ListingDetailDelegate listingDetailDelegate, HsPropertyHistoryGroup listingHistoryGroup)
  {
    if (null == listingDetailDelegate)
    {
      return;
    }
    
    PropertyID = listingDetailDelegate.getPropertyId();
    ID = listingDetailDelegate.getPropertyAddressId();
    
    HsListing listing = new HsListing();
    if (listingHistoryGroup != null)
    {
      // getListingID() is unboxed with longValue(), so it must not return null here.
      listing.ID = listingHistoryGroup.getListingID().longValue();
      listing.Status = 1;
      Price = listingDetailDelegate.getPriceInt();
      TransactionType = listingHistoryGroup.getTransactionType();
    }
    else
    {
      listing.ID = 0L;
      Price = 0;
      listing.Status = 0;
    }
    // SListingStatus is inherited from HsListingMapDot. This field and the ones after it are
    // copied whether or not a history group was given.
    this.SListingStatus = listingDetailDelegate.getSListingStatus();
    SpecialFeatures = listingDetailDelegate.getSpecialFeature();
    Listing = listing;
    FullStreetAddress = listingDetailDelegate.getFullStreetAddress();
    City = listingDetailDelegate.getCity();
    State = listingDetailDelegate.getState();
    Zip = listingDetailDelegate.getZip();
    setLatitude(listingDetailDelegate.getLatitude());
    setLongitude(listingDetailDelegate.getLongitude());
  }
  
  /**
   * Null when ID is null; otherwise the same long value.
   */
  @Override
  public Long getId()
  {
    if (ID == null)
    {
      return null;
    }
    return ID.longValue();
  }

  /**
   * Returns 0 when there is no snap or no snap ID; otherwise the ID's int value widened to long.
   */
  public Long getSnapId()
  {
    if (null != Snap && null != Snap.ID) 
    {
      return (long) Snap.ID.intValue();
    }
    else
    {
      return 0L;
    }
  }
  
  /**
   * Returns 0 when the snap, its instance or the instance ID is missing.
   */
  public Integer getSnapInstanceId()
  {
  	if(null != Snap && null != Snap.Instance && null != Snap.Instance.ID)
  	{
  		return Snap.Instance.ID;
  	}
  	else
  	{
  		return 0;
  	}
  }

  public Long getPropertyId()
  {
    return PropertyID;
  }
    
  public String getDetails()
  {
    return Details;
  }
  
  /**
   * Built on the first call from a JSON copy of the fields as they are at that moment. Later calls
   * return the cached delegate, so field changes made after the first call do not reach it.
   */
  @Override
  public PropertyAddressItemDelegate delegate()
  {
    if (mDelegate == null) mDelegate = PropertyAddressItemDelegate.newInstance(GenericParser.defaultGson().toJson(this));
    return mDelegate;
  }
  
  /**
   * Shows only the street address, which may be null.
   */
  @Override
  public String toString()
  {
    return FullStreetAddress;
  }

  /**
   * Combines the same twenty fields that equals compares, with 31 as the multiplier and 1231 or
   * 1237 for NoListingImage. UnitNumber, TransactionType, Beds, the bath counts, Url, CheckIn and
   * Conversations are left out of both methods.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((City == null) ? 0 : City.hashCode());
    result = prime * result + ((Details == null) ? 0 : Details.hashCode());
    result = prime * result + ((FullStreetAddress == null) ? 0 : FullStreetAddress.hashCode());
    result = prime * result + ((ID == null) ? 0 : ID.hashCode());
    result = prime * result + ((Label == null) ? 0 : Label.hashCode());
    result = prime * result + ((getLatitude() == null) ? 0 : getLatitude().hashCode());
    result = prime * result + ((Listing == null) ? 0 : Listing.hashCode());
    result = prime * result + ((getListingID() == null) ? 0 : getListingID().hashCode());
    result = prime * result + ((getLongitude() == null) ? 0 : getLongitude().hashCode());
    result = prime * result + (NoListingImage ? 1231 : 1237);
    result = prime * result + ((PixelX == null) ? 0 : PixelX.hashCode());
    result = prime * result + ((PixelY == null) ? 0 : PixelY.hashCode());
    result = prime * result + ((Price == null) ? 0 : Price.hashCode());
    result = prime * result + ((PropertyID == null) ? 0 : PropertyID.hashCode());
    result = prime * result + ((SListingStatus == null) ? 0 : SListingStatus.hashCode());
    result = prime * result + ((Snap == null) ? 0 : Snap.hashCode());
    result = prime * result + ((SpecialFeatures == null) ? 0 : SpecialFeatures.hashCode());
    result = prime * result + ((State == null) ? 0 : State.hashCode());
    result = prime * result + ((Status == null) ? 0 : Status.hashCode());
    result = prime * result + ((Zip == null) ? 0 : Zip.hashCode());
    return result;
  }

  /**
   * instanceof also accepts subclasses. Each field is then compared null-safely, in the same order
   * as in hashCode.
   */
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj) return true;
    if (obj == null) return false;
    if (!(obj instanceof PropertyAddressItem)) return false;
    PropertyAddressItem other = (PropertyAddressItem)obj;
    if (City == null)
    {
      if (other.City != null) return false;
    }
    else if (!City.equals(other.City)) return false;
    if (Details == null)
    {
      if (other.Details != null) return false;
    }
    else if (!Details.equals(other.Details)) return false;
    if (FullStreetAddress == null)
    {
      if (other.FullStreetAddress != null) return false;
    }
    else if (!FullStreetAddress.equals(other.FullStreetAddress)) return false;
    if (ID == null)
    {
      if (other.ID != null) return false;
    }
    else if (!ID.equals(other.ID)) return false;
    if (Label == null)
    {
      if (other.Label != null) return false;
    }
    else if (!Label.equals(other.Label)) return false;
    if (getLatitude() == null)
    {
      if (other.getLatitude() != null) return false;
    }
    else if (!getLatitude().equals(other.getLatitude())) return false;
    if (Listing == null)
    {
      if (other.Listing != null) return false;
    }
    else if (!Listing.equals(other.Listing)) return false;
    if (getListingID() == null)
    {
      if (other.getListingID() != null) return false;
    }
    else if (!getListingID().equals(other.getListingID())) return false;
    if (getLongitude() == null)
    {
      if (other.getLongitude() != null) return false;
    }
    else if (!getLongitude().equals(other.getLongitude())) return false;
    // NoListingImage is a primitive boolean, so it is compared directly.
    if (NoListingImage != other.NoListingImage) return false;
    if (PixelX == null)
    {
      if (other.PixelX != null) return false;
    }
    else if (!PixelX.equals(other.PixelX)) return false;
    if (PixelY == null)
    {
      if (other.PixelY != null) return false;
    }
    else if (!PixelY.equals(other.PixelY)) return false;
    if (Price == null)
    {
      if (other.Price != null) return false;
    }
    else if (!Price.equals(other.Price)) return false;
    if (PropertyID == null)
    {
      if (other.PropertyID != null) return false;
    }
    else if (!PropertyID.equals(other.PropertyID)) return false;
    if (SListingStatus == null)
    {
      if (other.SListingStatus != null) return false;
    }
    else if (!SListingStatus.equals(other.SListingStatus)) return false;
    if (Snap == null)
    {
      if (other.Snap != null) return false;
    }
    else if (!Snap.equals(other.Snap)) return false;
    if (SpecialFeatures == null)
    {
      if (other.SpecialFeatures != null) return false;
    }
    else if (!SpecialFeatures.equals(other.SpecialFeatures)) return false;
    if (State == null)
    {
      if (other.State != null) return false;
    }
    else if (!State.equals(other.State)) return false;
    if (Status == null)
    {
      if (other.Status != null) return false;
    }
    else if (!Status.equals(other.Status)) return false;
    if (Zip == null)
    {
      if (other.Zip != null) return false;
    }
    else if (!Zip.equals(other.Zip)) return false;
    return true;
  }
}
