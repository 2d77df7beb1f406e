/*
 * Adapts a PropertyAddressDetail record to the listing-header, agent, context, summary, CMA and ad
 * interfaces, mostly by reading its public fields directly. The constructor hands the record to
 * the abstract base and keeps its own typed reference, which every getter here reads. Status flags
 * are decoded once from item.Status into a cached set, and the street view, MLS coverage, CMA,
 * similar-listing and check-in checks all read that set. Images come from the listing's photos
 * first, then the sky view, then the building. Many detail getters return fixed null, empty or
 * zero values without reading the record.
 */
package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.agent.model.HasFacebookAd;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasSummaryDetails;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.snap.model.PropertyContext;
import com.zenribex.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

public class PropertyAddressDetailDelegate extends AbstractPropertyDetailsDelegate implements HasListingHeaderInfo, HasAgent, PropertyContext, HasSummaryDetails, HasCmaDetails, HasFacebookAd
{
  /**
   * The detail record the getters read; setFavorited is the only method here that writes to it,
   * through its Status field.
   */
  private PropertyAddressDetail item;
  /**
   * Decoded status flags: null until getStatus first runs, then the same set is reused on every
   * later call.
   */
  private Set<HsPropertyAddressItemStatus> statuses;

  public PropertyAddressDetailDelegate(PropertyAddressDetail item)
  {
    super(item);
    // Kept here as well, so the getters can read PropertyAddressDetail fields directly.
    this.item = item;
  }
  
  public PropertyAddressDetail getPropertyAddressDetail()
  {
    return item;
  }

  @Override
  public Long getPropertyAddressId()
  {
    return item.ID;
  }

  public Integer getPropertyCount()
  {
    return item.PropertyCount;
  }

  public Integer getYearBuiltMax()
  {
    return item.YearBuiltMax;
  }

  public Integer getYearBuiltMin()
  {
    return item.YearBuiltMin;
  }

  /**
   * Builds a display year or year range from the min and max built years. Both null gives null,
   * and one missing gives the other as text. Equal values give one year, e.g. 1990 and 1990 gives
   * "1990", while 1985 and 1992 gives "1985 - 1992".
   */
  @Override
  public String getYearBuilt()
  {
    Integer minYear = item.YearBuiltMin;
    Integer maxYear = item.YearBuiltMax;

    if (minYear == null && maxYear == null)
    {
      return null;
    }
    if (minYear == null)
    {
      return StringUtil.coerceToString(maxYear);
    }
    if (maxYear == null)
    {
      return StringUtil.coerceToString(minYear);
    }
    if (minYear.equals(maxYear))
    {
      return StringUtil.coerceToString(maxYear);
    }
    return minYear + " - " + maxYear;
  }

  @Override
  public PartnerAgent getPartnerAgent()
  {
    return item.PartnerAgent;
  }

  @Override
  public HsLeadGen getLeadGen()
  {
    return item.LeadGen;
  }

  /**
   * The sold date is the listing's close date, and it is null when no record or no listing is
   * attached.
   */
  @Override
  public Date getSoldDate()
  {
    if (item != null && item.Listing != null)
    {
      return item.Listing.CloseDate;
    }
    return null;
  }

  @Override
  public Date getContractDate()
  {
    if (item != null && item.Listing != null)
    {
      return item.Listing.ContractDate;
    }
    return null;
  }

  @Override
  public HsOpenHouseItem getOpenHouseItem()
  {
    if (item != null && item.Listing != null)
    {
      return item.Listing.OpenHouse;
    }
    return null;
  }

  /**
   * When the PREFER_LAT_LAT_FOR_STREET_VIEW flag is set, the location is "lat,lng", e.g.
   * "40.7,-74.0". Otherwise it is getFullStreetAddress() and getCityStateZip() joined by a space.
   */
  @Override
  public String getStreetViewLocation()
  {
    if (item == null)
    {
      return null;
    }
    if (getStatus().contains(HsPropertyAddressItemStatus.PREFER_LAT_LAT_FOR_STREET_VIEW))
    {
      return item.Latitude + "," + item.Longitude;
    }
    return getFullStreetAddress() + " " + getCityStateZip();
  }

  @Override
  public HsPropertyAddressSkyViewItem getSkyView()
  {
    if (item == null)
    {
      return null;
    }
    return item.SkyView;
  }

  /**
   * Null when the record has no building summary; otherwise the building's image URL at the given
   * size.
   */
  @Override
  public String getBuildingImage(MediaSize size)
  {
    if (item.getBuilding() == null)
    {
      return null;
    }
    return item.getBuilding().getImageUrl(size);
  }

  /**
   * Null, not an empty list, when there is no building or no building media. Otherwise it returns
   * one URL per media item, in the building's order, at the requested size.
   */
  @Override
  public List<String> getBuildingImageUrls(MediaSize size)
  {
    if (item.getBuilding() == null || item.getBuilding().getBuildingMedia() == null)
    {
      return null;
    }
    List<String> l = new ArrayList<String>();
    for (HsPropertyAddressMediaItem i : item.getBuilding().getBuildingMedia())
    {
      l.add(i.getImageUrl(size));
    }
    return l;
  }

  @Override
  public HsPropertyAddressBuildingSummary getBuilding()
  {
    return item.getBuilding();
  }

  @Override
  public PropertyAddressItemDelegate.EndpointType getEndpointType()
  {
    // Always the ADDRESS endpoint type for this delegate.
    return PropertyAddressItemDelegate.EndpointType.ADDRESS;
  }

  /**
   * The generic id is the property address ID, not the property ID or the listing ID.
   */
  @Override
  public Long getId()
  {
    return getPropertyAddressId();
  }

  @Override
  public String getSqFt()
  {
    return StringUtil.formatInteger(item.AverageSqFt);
  }

  /**
   * The snap and snap-instance ids are fixed at zero here; no record field is consulted.
   */
  @Override
  public Long getSnapId()
  {
    return 0L;
  }

  @Override
  public Integer getSnapInstanceId()
  {
    return 0;
  }

  @Override
  public Long getPropertyId()
  {
    return item.PropertyID;
  }

  /**
   * Zero stands for "no listing attached"; otherwise it returns the listing's own ID.
   */
  @Override
  public Long getListingId()
  {
    if (item.Listing == null)
    {
      return 0L;
    }
    return item.Listing.ID;
  }

  /**
   * Only the first branch builds a URL through the application's URL builder, using the first
   * picture and the listing ID. The building fallback converts the ImageSize to a media size and
   * returns null when the record has no building.
   */
  @Override
  public String getImageUrl(ImageSize size)
  {
    if (hasListingImage())
    {
      // Prefer the first photo of the listing
      return ZenriBexApplication.getUrlBuilder().buildListingPhotoUrl(item.Listing.Pictures2.get(0), size, item.Listing.ID);
    }
    else if (item.SkyView != null)
    {
      // Otherwise use the sky view image
      return item.SkyView.getImageUrl();
    }
    else
    {
      // Fallback: the building image
      return getBuildingImage(HsMediaSize.toCoStarMediaSize(size));
    }
  }

  /**
   * Does this property have a listing with pictures whose status marks it as having an image?
   * 
   * @return true if the listing has pictures and its HAS_IMAGE status bit is set
   */
  private boolean hasListingImage()
  {
    // Test for the HAS_IMAGE flag
    return item.Listing != null && item.Listing.Pictures2 != null && !item.Listing.Pictures2.isEmpty() && (item.Listing.Status & HsPropertyAddressListingItem.STATS_BIT_HAS_IMAGE) != 0;
  }

  @Override
  public HsCheckInDetails getHsCheckInDetails()
  {
    return item.CheckIn;
  }

  @Override
  public List<HsConversationItem> getConversations()
  {
    return item.Conversations;
  }

  public List<HsKeyValueEnhanced> getAmenities()
  {
    return item.Amenities;
  }
  
  public List<HsListingField> getPropertySummary()
  {
    return item.PropertySummary;
  }

  @Override
  public byte getTransactionType()
  {
    return item.TransactionType;
  }

  /**
   * Null, not an empty list, when there is no listing or no picture list. Otherwise the URL
   * builder makes gallery URLs for all of Pictures2.
   */
  @Override
  public List<String> getPicturesURL()
  {
    if (item.Listing != null && item.Listing.Pictures2 != null)
    {
      return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl(item.Listing.ID, item.Listing.Pictures2);
    }
    return null;
  }

  /**
   * The position must be a valid index into Pictures2, or get throws IndexOutOfBoundsException.
   * getNumImages gives the bound.
   */
  @Override
  public String getPictureURLAtPosition(int position, ImageSize imageSize)
  {
    if (item.Listing != null && item.Listing.Pictures2 != null)
    {
      return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl(item.Listing.ID, item.Listing.Pictures2.get(position));
    }
    return null;
  }

  /**
   * Counts the listing's pictures, and gives zero when there is no listing or no picture list.
   */
  @Override
  public int getNumImages()
  {
    if (item.Listing != null && item.Listing.Pictures2 != null)
    {
      return item.Listing.Pictures2.size();
    }
    return 0;
  }

  /**
   * Returns an empty string, not null, when the record or its lot size is missing. Otherwise it
   * uses Double.toString, e.g. 0.25 gives "0.25" and 5000 gives "5000.0".
   */
  @Override
  public String getLotSize()
  {
    if (item != null && item.LotSize != null)
    {
      return Double.toString(item.LotSize.doubleValue());
    }
    return "";
  }

  /**
   * The unit count is the same PropertyCount value that getPropertyCount returns.
   */
  @Override
  public Integer getUnitsCount()
  {
    return item.PropertyCount;
  }

  @Override
  public String getAvgValue()
  {
    return StringUtil.inDollars(item.AverageValue);
  }

  @Override
  public String getAvgRent()
  {
    return StringUtil.inDollars(item.AverageRent);
  }

  @Override
  public int getBedroomCount()
  {
    return item.Beds;
  }

  @Override
  public int getFullBathCount()
  {
    return item.BathsFull;
  }

  @Override
  public int getHalfBathCount()
  {
    return item.BathsHalf;
  }

  /**
   * Returns the text "0" when there is no record or no price; otherwise the price formatted by
   * StringUtil.inDollars.
   */
  @Override
  public String getPriceString()
  {
    if (item != null && item.Price != null)
    {
      return StringUtil.inDollars(item.Price);
    }
    return "0";
  }

  /**
   * The CMA property types fall back to 0 when the record or the value is missing.
   */
  @Override
  public int getCmaPropertyType()
  {
    if (item != null && item.SPropertyType != null)
    {
      return item.SPropertyType;
    }
    return 0;
  }

  @Override
  public int getCmaPropertyType2()
  {
    if (item != null && item.SPropertyType2 != null)
    {
      return item.SPropertyType2;
    }
    return 0;
  }

  /**
   * The CMA year uses the earliest built year, YearBuiltMin, and falls back to 0 when it is
   * unknown.
   */
  @Override
  public int getCmaYear()
  {
    if (item != null && item.YearBuiltMin != null)
    {
      return item.YearBuiltMin;
    }
    return 0;
  }

  /**
   * Always treated as a multi-unit address.
   */
  @Override
  public boolean isMultiUnitAddress()
  {
    return true;
  }

  /**
   * Decodes item.Status into a set on the first call and returns that same set afterwards. Every
   * flag check in this class goes through here, so they all share one decoding.
   */
  public Set<HsPropertyAddressItemStatus> getStatus()
  {
    if (statuses == null)
    {
      statuses = HsPropertyAddressItemStatus.getPermissionsFromFlagBit(item.Status);
    }
    return statuses;
  }

  /**
   * Reports the HAS_MLS_COVERAGE flag from the decoded set.
   */
  @Override
  public boolean hasMlsCoverage()
  {
    return getStatus().contains(HsPropertyAddressItemStatus.HAS_MLS_COVERAGE);
  }

  /**
   * False when there is no record; otherwise it reports the CAN_GENERATE_RAPID_CMA flag.
   */
  @Override
  public boolean canGenerateRapidCMA()
  {
    if (item == null)
    {
      return false;
    }
    return getStatus().contains(HsPropertyAddressItemStatus.CAN_GENERATE_RAPID_CMA);
  }

  /**
   * False when there is no record; otherwise it reports the CAN_GET_SIMILAR_LISTINGS flag.
   */
  public boolean canGetSimilarListings()
  {
    if (item == null)
    {
      return false;
    }
    return getStatus().contains(HsPropertyAddressItemStatus.CAN_GET_SIMILAR_LISTINGS);
  }

  /**
   * False when there is no record; otherwise it reports the SUPPRESS_GOOGLE_STREET_VIEW flag.
   */
  public boolean supressGoogleStreetView()
  {
    return item != null && getStatus().contains(HsPropertyAddressItemStatus.SUPPRESS_GOOGLE_STREET_VIEW);
  }

  public List<HsPropertyAddressItem> getProperties()
  {
    return item.Properties;
  }

  @Override
  public Integer getHalfBaths()
  {
    return item.BathsHalf;
  }

  @Override
  public Integer getFullBaths()
  {
    return item.BathsFull;
  }

  @Override
  public String getUrl()
  {
    return item.Url;
  }

  /**
   * The second getStatus call returns the cached set, so the flags are decoded only once.
   */
  public boolean canCheckIn()
  {
    if (getStatus() == null)
    {
      return false;
    }
    return getStatus().contains(HsPropertyAddressItemStatus.CAN_CHECK_IN);
  }

  /**
   * Sets or clears bit 0 of the record's Status and leaves the other bits alone. A null Status
   * counts as 0, e.g. 6 becomes 7 when favorited, and 7 becomes 6 when not.
   */
  public void setFavorited(boolean favorited)
  {
    // The lowest status bit holds the favorite flag
    int flags = item.Status == null ? 0 : item.Status;
    if (favorited)
    {
      item.Status = flags | 1;
    }
    else
    {
      item.Status = flags & ~1;
    }
  }

  @Override
  public HsTeaserBase getTeaser()
  {
    return item.Teaser;
  }

  /**
   * Reported as not visible to agents, clients or consumers.
   */
  @Override
  public boolean visibleToAgents()
  {
    return false;
  }

  @Override
  public boolean visibleToClients()
  {
    return false;
  }

  @Override
  public boolean visibleToConsumers()
  {
    return false;
  }

  /**
   * Reads the same flag as supressGoogleStreetView, but guards on the decoded set being null
   * rather than on the record.
   */
  @Override
  public boolean suppressGoogleStreetView()
  {
    Set<HsPropertyAddressItemStatus> status = getStatus();
    return status != null && status.contains(HsPropertyAddressItemStatus.SUPPRESS_GOOGLE_STREET_VIEW);
  }

  @Override
  public String getDisclaimerShare()
  {
    if (item == null)
    {
      return null;
    }
    return item.DisclaimerShare;
  }

  /**
   * Fees, the share disclaimer and the monthly tax fall back to null or 0 when there is no record.
   */
  @Override
  public HsListingFees getFees()
  {
    return item == null ? null : item.Fees;
  }

  @Override
  public int getMonthlyPropertyTax()
  {
    return item == null ? 0 : item.MonthlyPropertyTax;
  }

  /**
   * From here on, getters return fixed values without reading the record. Most return null, and
   * the selling broker and the stories text return "".
   */
  @Override
  public HsListingDetail getListingDetail()
  {
    return null;
  }
  
  @Override
  public boolean canCreateStory()
  {
    return false;
  }
  
  @Override
  public String getAirConditioning()
  {
    return null;
  }
  
  @Override
  public String getAvgPricePerSqft()
  {
    return null;
  }
  
  @Override
  public String getAvgSqft()
  {
    return null;
  }
  
  @Override
  public String getBasement()
  {
    return null;
  }
  
  @Override
  public String getConstruction()
  {
    return null;
  }
  
  @Override
  public String getElevator()
  {
    return null;
  }
  
  @Override
  public String getEstRent()
  {
    return null;
  }
  
  @Override
  public String getExterior()
  {
    return null;
  }
  
  @Override
  public String getFireplaces()
  {
    return null;
  }
  
  @Override
  public String getFoundation()
  {
    return null;
  }
  
  @Override
  public String getHeating()
  {
    return null;
  }
  
  @Override
  public String getMls()
  {
    return null;
  }
  
  @Override
  public String getModel()
  {
    return null;
  }
  
  @Override
  public String getOwnership()
  {
    return null;
  }
  
  @Override
  public String getParkingSpaces()
  {
    return null;
  }
  
  @Override
  public String getParkingType()
  {
    return null;
  }
  
  @Override
  public String getPool()
  {
    return null;
  }
  
  @Override
  public String getPrice()
  {
    return null;
  }
  
  @Override
  public Integer getPriceInt()
  {
    return null;
  }
  
  @Override
  public String getPriceShortString()
  {
    return null;
  }
  
  @Override
  public String getProperty()
  {
    return null;
  }
  
  @Override
  public String getRemarks()
  {
    return null;
  }
  
  @Override
  public String getResidentialBuilding()
  {
    return null;
  }
  
  @Override
  public String getRoof()
  {
    return null;
  }
  
  @Override
  public String getRooms()
  {
    return null;
  }
  
  @Override
  public Integer getSListingStatus()
  {
    return null;
  }
  
  @Override
  public String getSellingBroker()
  {
    return "";
  }
  
  @Override
  public Integer getSpecialFeature()
  {
    return null;
  }
  
  @Override
  public String getStatusAgeString()
  {
    return null;
  }
  
  @Override
  public String getStories()
  {
    return "";
  }
  
  @Override
  public String getStoriesText()
  {
    return "";
  }
  
  @Override
  public String getStyle()
  {
    return null;
  }
  
  @Override
  public String getSubdivision()
  {
    return null;
  }
  
  @Override
  public String getTax()
  {
    return null;
  }
  
  @Override
  public String getTaxesText()
  {
    return null;
  }
  
  @Override
  public String getType()
  {
    return null;
  }
  
  @Override
  public String getUnitNumber()
  {
    return null;
  }
  
  @Override
  public String getWalkscore()
  {
    return null;
  }
  
  @Override
  public String getYearRenovated()
  {
    return null;
  }
}
