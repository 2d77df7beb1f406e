/*
 * Wraps a parsed HsPropertyAddressItem and answers many interface queries about a snapped address,
 * property or listing by reading, and in a few places writing, its nested Snap, Instance, Listing,
 * Building and Attributes objects. Instances come from the newInstance factories, and toJson
 * writes back only the wrapped item. Bit flags on three separate status integers drive the
 * favorite, follow, owner and image checks, and lazily cached fields hold the decoded status set,
 * the snap age text and the chosen image URL. The heatmap and All Homes filter methods test the
 * item's attributes and, for a building without attributes, recurse into each unit's own delegate.
 */
package com.zenribex.snap.api.model;

import android.text.SpannableString;
import android.text.Spanned;

import com.google.android.gms.maps.model.LatLng;
import com.zenribex.ads.listingads3.model.ordersummary.HsPromoParams;
import com.zenribex.core.ExtensionsKt;
import com.zenribex.core.ZenriBexApplication;
import com.zenribex.core.api.ImageSize;
import com.zenribex.core.api.model.GenericParser;
import com.zenribex.explore.api.model.HasListOfLatLngForPolygon;
import com.zenribex.explore.filter.model.AllHomesFilter;
import com.zenribex.explore.filter.model.Heatmap;
import com.zenribex.explore.filter.model.HeatmapSelectableOption;
import com.zenribex.explore.filter.model.HomeEquityFilter;
import com.zenribex.explore.filter.model.HsExploreSearchLoanAgeHeatmapEnum;
import com.zenribex.explore.filter.model.HsExploreSearchMLSStatusHeatmapEnum;
import com.zenribex.explore.filter.model.HsExploreSearchOffMarketHeatmapEnum;
import com.zenribex.explore.map.renderer.HasInfoForMarker;
import com.zenribex.map.HsMapUtilities;
import com.zenribex.map.HsPolygon;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.adapter.SnapItemController;
import com.zenribex.snap.likelihood.model.LikelihoodToList;
import com.zenribex.snap.model.ActionablePropertyContext;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasImage;
import com.zenribex.snap.model.HasLatLng;
import com.zenribex.snap.model.HasListingHeaderInfo;
import com.zenribex.snap.model.HasSnapHeaderInfo;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.util.DateUtil;
import com.zenribex.util.HsRuntimeException;
import com.zenribex.util.NumberUtil;
import com.zenribex.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class PropertyAddressItemDelegate implements HasSnapHeaderInfo, HasImage, HasLatLng, HasInfoForMarker, HasListOfLatLngForPolygon, HasListingHeaderInfo, HasId, ActionablePropertyContext, Serializable {

	/**
	 * Bits of item.Status, the address-level status: bit 0 marks a favorite and bit 1 a follow.
	 */
	public static final int PA_STATUS_FAVORITED_BIT = 1, PA_STATUS_FOLLOWED_BIT = 1 << 1;
	/**
	 * Bits of item.Snap.Status, a different integer from item.Status, so sharing the value 1 with
	 * PA_STATUS_FAVORITED_BIT causes no clash.
	 */
	public static final int STATUS_BIT_OWNER = 1, STATUS_BIT_HAS_IMAGE = 1 << 1;
	/**
	 * Bit 4 of item.Snap.Instance.Status, the third status integer; setFavoritedByMe keeps it in
	 * step with PA_STATUS_FAVORITED_BIT.
	 */
	public static final int INSTANCE_STATUS_BIT_FAV_BY_ME = 1 << 4;
	
	/**
	 * Held only on the delegate, not on the item, so toJson does not write it and equals and
	 * hashCode ignore it.
	 */
	private HsExploreSearchOffMarketHeatmapEnum heatmapEnum;

	/**
	 * The single source of every value; equals, hashCode and toJson depend on it alone.
	 */
	private HsPropertyAddressItem item;
	/**
	 * Cached result of getSnapAge; stays null until a snap instance timestamp exists.
	 */
	protected String snapAge;
	/**
	 * Last URL chosen by getImageUrl, reused across calls unless a rebuild condition holds.
	 */
	private String imageUrl;
	
	/**
	 * Decoded form of item.Status, built on the first getStatus call and then reused.
	 */
	private Set<HsPropertyAddressItemStatus> statuses;
	
	/**
	 * A listing wins over a property, and a property over a bare address: an item with a listing
	 * ID of 5 and a property ID of 9 reports LISTING.
	 */
	public EndpointType getEndpointType() {
		if (hasListing()) {
			return EndpointType.LISTING;
		} else if (hasProperty()) {
			return EndpointType.PROPERTY;
		} else {
			return EndpointType.ADDRESS;
		}
	}

	public static enum EndpointType {
		LISTING, PROPERTY, ADDRESS
	}

	public String getState() {
		return item.State;
	}
	
	@Override
	public long getMarkerId() {
		// The marker ID follows hashCode, which depends only on the wrapped item, so two delegates
		// over equal items give the same marker ID.
		return hashCode();
	}

	public void setPromoParams(HsPromoParams params){
		// A null params object clears all six promo fields rather than leaving old values in
		// place.
		promoCampaign = params != null ? params.getCampaign() : null;
		promoSource = params != null ? params.getSource() : null;
		promoMedium = params != null ? params.getMedium() : null;
		promoTerm = params != null ? params.getTerm() : null;
		promoContent = params != null ? params.getContent() : null;
		promoDate = params != null ? params.getDate() : null;
	}

	public HsPromoParams getPromoParams(){
		// A new object is built on each call, holding nulls when no promo parameters were set.
		return new HsPromoParams(
				promoCampaign,
				promoSource,
				promoMedium,
				promoTerm,
				promoContent,
				promoDate
		);
	}

	public void setHeatmapEnum(HsExploreSearchOffMarketHeatmapEnum heatmapEnum) {
		this.heatmapEnum = heatmapEnum;
	}

	public HsExploreSearchOffMarketHeatmapEnum getHeatmapEnum() {
		return heatmapEnum;
	}

	public List<HsPropertyAddressItem> getProperties() {
		return this.item.Properties;
	}

	public void removeProperties() {
		// Drops the unit list from the wrapped item itself, so later calls to getProperties,
		// matchesHeatmap or matchesAllHomesFilter see no units.
		this.item.Properties = null;
	}

	@Deprecated
	public static void newInstance(String tag, long propertyId, int snapInstanceId, long id) {
		throw new HsRuntimeException("TODO");
	}
	
	public static PropertyAddressItemDelegate newInstance(String jsonString) {
		// Null, empty or whitespace-only text gives null instead of reaching the parser.
		if (jsonString == null || jsonString.trim().equals(""))
			return null;
		return newInstance(GenericParser.defaultGson().fromJson(jsonString, HsPropertyAddressItem.class));
	}
	
	public static PropertyAddressItemDelegate newInstance(HsPropertyAddressItem item){
		if(item == null)
			return null;
		return new PropertyAddressItemDelegate(item);
	}
	
	public static PropertyAddressItemDelegate newInstance(ListingDetailDelegate listingDetail, HsPropertyHistoryGroup historyGroup){
		if(listingDetail == null)
			return null;
		// The new item is built from the listing detail and history group, then returns its own
		// delegate.
		return new HsPropertyAddressItem(listingDetail, historyGroup).delegate();
	}

	public PropertyAddressItemDelegate(HsPropertyAddressItem item) {
		this.item = item;
	}
	
	public void setSnapId(Long id){
		checkInstanceObject();
		// Creates the Snap and Instance holders first if absent, so the ID can be stored on an
		// item that arrived without a snap.
		item.Snap.ID = NumberUtil.toInteger(id);
	}
	
	public void setSnapInstanceId(Integer id){
		checkInstanceObject();
		item.Snap.Instance.ID = id;
	}
	
	/**
	 * Lazily creates the nested Snap and then its Instance; each writer that touches the instance
	 * calls this first so it never writes into a null holder.
	 */
	private void checkInstanceObject() {
		if (item.Snap == null) {
			item.Snap = new HsSnap();
		}
		if (item.Snap.Instance == null) {
			item.Snap.Instance = new HsSnapInstance();
		}
	}
	
	public Integer getPropertyCount() {
		return item.PropertyCount;
	}
	
	@Override
	public void setFavoritedByMe(boolean val) {
		// The item may carry a favorite in two places, item.Status and the snap instance status;
		// both are written so isFavoritedByMe, which checks either, agrees with the new value.
		checkInstanceObject();
		if (this.item.Snap.Instance.Status == null) {
			// A missing instance status starts at 0 so the bit operations below work on a number.
			this.item.Snap.Instance.Status = 0;
		}
		if (val) {
			if (item.Status != null) {
				// Example: a followed item with Status 2 becomes 3 (2 | 1), and an instance status
				// of 0 becomes 16.
				item.Status = item.Status | PA_STATUS_FAVORITED_BIT;
			} else {
				item.Status = PA_STATUS_FAVORITED_BIT;
			}
			item.Snap.Instance.Status = item.Snap.Instance.Status | INSTANCE_STATUS_BIT_FAV_BY_ME;
		} else {
			if (item.Status != null) {
				// Clears only the favorite bit, leaving other flags: Status 3 becomes 2, and an
				// instance status of 16 becomes 0.
				item.Status = item.Status & ~PA_STATUS_FAVORITED_BIT;
			} else {
				item.Status = 0;
			}
			item.Snap.Instance.Status = item.Snap.Instance.Status & ~INSTANCE_STATUS_BIT_FAV_BY_ME;
		}
	}
	
	public Integer getSnapStatus() {
		if (item.Snap == null)
			return null;
		return item.Snap.Status;
	}

	public Set<HsPropertyAddressItemStatus> getStatus() {
		// The set is decoded once and reused; it is not rebuilt if item.Status changes later, for
		// example through setFavoritedByMe.
		if (statuses == null) {
			// fall back to no flags when the status is missing
			if (item == null || item.Status == null) {
				statuses = HsPropertyAddressItemStatus.getPermissionsFromFlagBit(0);
			} else {
				statuses = HsPropertyAddressItemStatus.getPermissionsFromFlagBit(item.Status);
			}
		}

		return statuses;
	}

	public boolean isStealth() {
		//should be based on has image
		return !hasImage();
	}
	
	public boolean hasImage() {
			return checkSnapStatusBit(STATUS_BIT_HAS_IMAGE);
	}
	
	public boolean isSnapMine() {
		return checkSnapStatusBit(STATUS_BIT_OWNER);
	}
	
	private boolean checkSnapStatusBit(int STATUS_BIT) {
		// False whenever the snap or its status is missing, so an item without a snap counts as
		// neither owned nor having an image.
		return item.Snap != null && item.Snap.Status != null
				&& (item.Snap.Status & STATUS_BIT) != 0;
	}
	
	public String getIdsString() {
		// Debug text with four IDs; %d needs each value to be an integer type or null, and a null
		// prints as "null".
		return String.format(Locale.US, "Item ids:\nItem: %d\nAddress: %d\nProperty: %d\nListing: %d", item.getId(), item.ID, item.PropertyID, item.getListingID());
	}
    
	@Override
	public String toString() {
		return String.format(Locale.US, "ID:%d %s %s", item.ID, item.FullStreetAddress, item.Label);
	}
	
	public HsPropertyAddressItem getPropertyAddressItem(){ return this.item; }

	@Override
	public String getHeaderTitleString() {
		return getFullStreetAddress();
	}
	
	@Override
	public String getFullStreetAddress() {
		return item.FullStreetAddress;
	}
	
	@Override
	public String getCity() {
		return item.City;
	}
	
	public String getZip() {
		return item.Zip;
	}

	public Date getTimestamp(){
		// Reads item.Snap with no null check, so this needs a snap to be present, unlike
		// getSnapStatus.
		return this.item.Snap.getDateTimeStamp();
	}
	
	@Override
	public Long getId() {
		return this.item.getId();
	}
	
	@Override
	public String getSnapAge() {
		// On a missing timestamp null is returned without caching, so a later call after the
		// timestamp is set computes the age.
		if (snapAge == null) {
			if (item.Snap == null || item.Snap.Instance == null
					|| item.Snap.Instance.DateTimeStamp == null)
				return null;
			snapAge = DateUtil.calculateAge(item.Snap.Instance.getDateTimeStamp().getTime());
		}
		return snapAge;
	}

	@Override
	public String getImageUrl(final ImageSize size) {
		// Rebuilds when nothing is cached, when the cached URL contains "_90", or when LARGE is
		// asked for and the cached URL lacks "large"; a cached small URL therefore serves a THUMB
		// request but not a LARGE one.
		if (imageUrl == null || imageUrl.contains("_90")  || (imageUrl != null && !imageUrl.contains("large") && size.equals(ImageSize.LARGE)) ) {
			imageUrl = buildImageUrl(size);
		} else if (hasBuildingImage()) {
			this.imageUrl = buildImageUrl(size);
		}
		return imageUrl;
	}
	
	private String buildImageUrl(ImageSize size) {
		// Sources in priority order: the snap photo, then the first listing picture, then the sky
		// view, then the building image; null when none applies.
		if (hasImage()) {
			return ZenriBexApplication.getUrlBuilder().buildSnapPhotoUrl(size, item.Snap.ID);
		} else if (hasListingImage() && item.Listing != null && item.Listing.Pictures2 != null
				&& !item.Listing.Pictures2.isEmpty()) {
			return ZenriBexApplication.getUrlBuilder().buildListingPhotoUrl(item.Listing.Pictures2.get(0), size,
					item.Listing.ID);
		} else if (item.SkyView != null) {
			return item.SkyView.getImageUrl();
		} else if (hasBuildingImage()){
			// The app's ImageSize is converted to the media size scheme used by building images.
			return getBuildingImage(HsMediaSize.toCoStarMediaSize(size));
		} else {
			return null;
		}
	}
	
	private String buildSatelliteImageUrl(ImageSize size, double lat, double lng) {
		return ZenriBexApplication.getUrlBuilder().buildSatelliteUrl(size, lat, lng, 19);
	}
	
	public String getCityState() {
		return StringUtil.cityStateString(item.City, item.State);
	}
	
	@Override
	public Spanned getHeaderSubtitleString() {
		// Example: address "A" and city line "B" give "A, B"; only one present gives that one
		// alone; both missing gives null rather than an empty span.
		String fullAddress = getFullStreetAddress(), cityStateZip = getCityStateZip();
		String value = "";
		
		if (fullAddress != null)
			value += fullAddress;

		
		if (cityStateZip != null) {
			if(value.length() > 0) { value += ", "; }
			value += cityStateZip;
		}
			
		return StringUtil.isNullOrEmpty(value)
				? null
				: new SpannableString(value);
	}

     
	@Override
	public String getCityStateZip() {
		return StringUtil.cityStateZipString(item.City, item.State, item.Zip);
	}
	
	@Override
	public String getHeaderDetailString() {
		return item.Details;
	}
	
	public boolean hasProperty() {
		// Zero or negative IDs count as no property, the same as null.
		return item.PropertyID != null && item.PropertyID > 0;
	}
	
	@Override
	public Long getPropertyId() {
		return item.PropertyID;
	}
	
	public boolean hasListing() {
		// A listing object whose ID is null or not positive still counts as no listing.
		return item.Listing != null && item.Listing.ID != null && item.Listing.ID > 0;
	}
	
	@Override
	public Long getListingId() {
		// Goes through hasListing, so a listing object with ID 0 yields null rather than 0.
		if(!hasListing())
			return null;
		return item.Listing.ID;
	}
	
	private boolean hasListingImage() {
		if (item.Listing == null) {
			return false;
		}
		// Checks the image bit on the listing's own status field, separate from the snap status
		// bits.
		return (item.Listing.Status
				& HsPropertyAddressListingItem.STATS_BIT_HAS_IMAGE) != 0;
	}
	
	private boolean hasBuildingImage() {
		if (item.getBuilding() == null) {
			return false;
		}
		// True when the status set has the building-image flag, or when the building returns any
		// URL for MediaSize.Unknown.
		return getStatus().contains(HsPropertyAddressItemStatus.HAS_BUILDING_IMAGE) || item.getBuilding().getImageUrl(MediaSize.Unknown) != null;
	}
	
	@Override
	public Integer getSListingStatus() {
		if (!hasListing()) {
			// Without a listing, 0 is returned rather than null, so callers can compare it as a
			// number.
			return 0;		
		}
		return item.Listing.SListingStatus;
	}

	@Override
	public Integer getSpecialFeature() {
		if (!hasListing()) {
			return 0;
		}
		return item.Listing.SpecialFeatures;
	}

	public String getAgo() {
		if (!hasListing()) {
			return null;
		}
		return item.Listing.Ago;
	}

	@Override
	public String getDebugText() {
		// Each endpoint type has a case; "UNKNOWN" is reached only if getEndpointType returns
		// null.
		switch (getEndpointType()) {
		case LISTING:
			return "Listing";
		case PROPERTY:
			return "Property";
		case ADDRESS:
			return "Address";
		}
		return "UNKNOWN";
	}

	@Override
	public double getLatitude() {
		return item.getLatitude();
	}

	@Override
	public double getLongitude() {
		return item.getLongitude();
	}

	@Override
	public List<HsPolygon> getListOfLatLngForPolygon() {
		// Decodes the item's encoded polygon string into map polygons.
		return HsMapUtilities.getPolygonsFromEncodedString(item.Polygon);
	}

	@Override
	public Integer getPriceInt() {
		return item.Price;
	}
	
	@Override
	public Long getSnapId() {
		return item.getSnapId();
	}
	
	public HsSnapInstance getSnapInstance() {
		if (item.Snap == null) {
			return null;
		}
		return item.Snap.Instance;
	}

	@Override
	public Integer getSnapInstanceId() {
		HsSnapInstance instance = getSnapInstance();
		if (instance == null) {
			return null;
		}
		return instance.ID;
	}

	@Override
	public boolean isFavoritedByMe() {
		// Returns true if either the address status bit or the snap instance bit is set, so
		// clearing a favorite needs both bits cleared, as setFavoritedByMe does.
		if (item != null) {
			//field item status
			if (item.Status != null && (item.Status & PA_STATUS_FAVORITED_BIT) != 0) {
				return true;
			}
			//snap item status
			if (item.Snap != null
					&& item.Snap.Instance != null
					&& item.Snap.Instance.Status != null
					&& (item.Snap.Instance.Status & INSTANCE_STATUS_BIT_FAV_BY_ME) != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean isFollowed() {
		return item.Status != null && (item.Status & PA_STATUS_FOLLOWED_BIT) != 0;
	}


	public String getAttribution(){
		if (item == null)
			return null;
		if (item.Listing == null)
			return null;
		return item.Listing.Attribution;
	}

	@Override
	public int hashCode() {
		// Only the item feeds the hash, matching equals; a null item hashes to 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result + ((item == null) ? 0 : item.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PropertyAddressItemDelegate other = (PropertyAddressItemDelegate) obj;
		// Two delegates are equal when their items are equal, or both null; promo fields, caches
		// and the heatmap type are ignored.
		if (item == null) {
			if (other.item != null)
				return false;
		} else if (!item.equals(other.item))
			return false;
		return true;
	}
	
	public LatLng getLatLng(){
		return new LatLng(this.getLatitude(), this.getLongitude());
	}

	@Override
	public String toJson(){
		//serialize it using only the outer most item field
		String jsonString = GenericParser.defaultGson().toJson(this.item);
		
		return jsonString;
	}
	
	@Override
	public List<HsPropertySnapInstanceComment> getComments() {
		// An empty comment list is reported as null, like a missing one, so callers test only for
		// null.
		if (item.Snap == null || item.Snap.Instance == null
				|| item.Snap.Instance.Comments == null
				|| item.Snap.Instance.Comments.isEmpty())
			return null;
		return item.Snap.Instance.Comments;
	}

	@Override
	public String getPrice() {
		return StringUtil.inDollars(getPriceInt());
	}

	@Override
	public String getPriceShortString() {
		return StringUtil.inDollars(getPriceInt(), true);
	}

	public List<HsRecommend> getRecommendations() {
				
		HsSnapInstance instance = getSnapInstance();
		if (instance == null) {
			return null;
		}
		
		List<HsRecommend>list = instance.getRecommendations();
		// Empty and missing lists both come back as null.
		return (list == null || list.isEmpty()) ? null : list;
	}
	
	public List<HsFavorite> getFavorites() {
		HsSnapInstance instance = getSnapInstance();
		if (instance == null) {
			return null;
		}
		
		List<HsFavorite>list = instance.Favorites;
		// Same convention as getRecommendations: an empty favorites list is returned as null.
		return (list == null || list.isEmpty()) ? null : list;
	}

	@Override
	public SnapItemController.NegativeActionType getNegativeActionType() {
		// Ownership is checked first, so a user's own snap with an image gets DELETE, and only
		// someone else's snap with an image gets FLAG.
		if (isSnapMine()) {
			return SnapItemController.NegativeActionType.DELETE;
		} else if (hasImage()) {
			return SnapItemController.NegativeActionType.FLAG;
		}
		return SnapItemController.NegativeActionType.NONE;
	}

	@Override
	public Long getPropertyAddressId() {
		// The property address ID is the item's own ID from getId.
		return getId();
	}

	@Override
	public String getUnitNumber() {
		return item.UnitNumber;
	}

	public Integer getUnitCount() {
		return item.getUnitCount();
	}

	public Integer getBuildingUnitCount(){
		// Null when the item has no building summary.
		if(item.getBuilding() != null)
			return item.getBuilding().getUnitCount();
		else
			return null;
	}

	public String getBuildingName(){
		if (item.getBuilding() == null) {
			return null;
		} else {
			return item.getBuilding().getName();
		}
	}

	@Override
	public String getBuildingImage(MediaSize size){
		if (item.getBuilding() == null){
			return null;
		} else {
			return item.getBuilding().getImageUrl(size);
		}
	}
	@Override
	public List<String> getBuildingImageUrls(MediaSize size) {
		// One URL per building media item, in the building's order; null when there is no building
		// or no media list.
		if (item.getBuilding() != null && item.getBuilding().getBuildingMedia() != null) {
			List<String> urls = new ArrayList<>();
			for (HsPropertyAddressMediaItem mediaItem : item.getBuilding().getBuildingMedia()) {
				urls.add(mediaItem.getImageUrl(size));
			}
			return urls;
		}
		return null;
	}

	@Override
	public HsPropertyAddressBuildingSummary getBuilding(){
		return item.getBuilding();
	}

	@Override
	public String getUrl(){ return this.item.Url; }

	@Override
	public byte getTransactionType(){
        return this.item.TransactionType;
    }

	/*
	 * returns the list of gallery image URLs
	 */
	@Override
	public List<String> getPicturesURL() {
		// No listing means no gallery, so null is returned.
		if(item.Listing == null )
		{
			return null;
		}
		//end null checks

		if (item.Listing.Pictures2 == null) {
			return null;
		}
		else
		{
			// URLs for the whole gallery come from the listing ID and its picture list in one
			// call.
			return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl(
					item.Listing.ID, item.Listing.Pictures2);
		}
	}

	/*
	 * Build the image URL for the position asked for
	 */
	@Override
	public String getPictureURLAtPosition(int pos, ImageSize size) {
		if(item.Listing == null || item.Listing.Pictures2 == null)
		{ return null; }

		// Reads the list with get, so pos must be from 0 to getNumImages() - 1 or an
		// IndexOutOfBoundsException follows.
		return ZenriBexApplication.getUrlBuilder().buildListingGalleryPhotoUrl( item.Listing.ID, item.Listing.Pictures2.get(pos));
	}

	@Override
	public int getNumImages(){
		//make sure no null pointers..
		if (item.Listing == null || item.Listing.Pictures2 == null) {
			return 0;
		}
		// Counts the listing's pictures, giving 0 when either the listing or its picture list is
		// absent.
		return item.Listing.Pictures2.size();

	}

	@Override
	public boolean suppressGoogleStreetView() {
		// Read from the cached status set, so it reflects item.Status as it was on the first
		// getStatus call.
		return getStatus().contains(HsPropertyAddressItemStatus.SUPPRESS_GOOGLE_STREET_VIEW);
	}

	public String getBeds() {
		if (item == null || item.Beds == null)
			return null;
		// Text form of the bed count, or null when unknown; getBedCount returns 0 for the same
		// case.
		return String.valueOf(item.Beds);
	}
	
	public int getBedCount() {
		if (item == null || item.Beds == null)
			return 0;
		return item.Beds;
	}

	public int getBathsFull() {
		if (item == null)
			return 0;
		return item.BathsFull != null ? item.BathsFull : 0;
	}

	public int getBathsHalf() {
		if (item == null)
			return 0;
		return item.BathsHalf != null ? item.BathsHalf : 0;
	}
	
	
	public float getCombinedBaths() {
		// The half-bath count goes after the decimal point as tenths: 2 full and 1 half give 2.1,
		// and 3 full with none half give 3.0.
		float h = ((float) getBathsHalf()) / 10F;
		return (float) getBathsFull() + h;
	}
	
	public String getBaths() {
		// Passes the raw possibly-null counts through, unlike getBathsFull and getBathsHalf, which
		// turn null into 0.
		return AbstractPropertyDetailsDelegate.buildBathsString(item.BathsFull, item.BathsHalf);
	}

	public boolean isMultiUnit(){
		// True only when neither a positive listing ID nor a nonzero property ID exists;
		// getListingId already turns a listing with ID 0 into null.
		return (this.getListingId() == null || this.getListingId() == 0L) && (this.getPropertyId() == null || this.getPropertyId() == 0L);
	}

	public boolean isRental(){
		// Compares the raw transaction type byte with 2.
		return this.getTransactionType() == 2;
	}
	
	public HsPropertyAddressListingItem getListing() {
		return item.Listing;
	}

	@Override
	public HsOpenHouseItem getOpenHouseItem() {
		if (item != null && item.Listing != null) {
			return item.Listing.OpenHouse;
		}
		return null;
	}

	public List<HsMediaItem> getFloorPlans() {
		return item != null && item.getListing() != null? item.Listing.FloorPlans : null;
	}

	@Override
	public String getStreetViewLocation() {
		if (item == null)
			return null;
		// With the lat/lng preference flag the location is "lat,lng", such as "40.5,-73.9";
		// otherwise it is the street address, a space, and the city line.
		if (getStatus().contains(HsPropertyAddressItemStatus.PREFER_LAT_LAT_FOR_STREET_VIEW))
			return item.getLatitude() + "," + item.getLongitude();
		return getFullStreetAddress() + " " + getCityStateZip();
	}

	public Set<SPropertyType2> getPropertyTypes(){
		if (item != null && item.SPropertyType2 != null) {
			// The integer is decoded into a set of property types; a missing value gives an
			// immutable empty set.
			return SPropertyType2.getSetFromInteger(item.SPropertyType2);
		} else {
			return Collections.emptySet();
		}
	}

	public Integer getSquareFeet() {
		if (item != null && item.SqFt != null) {
			return item.SqFt;
		} else {
			return null;
		}
	}

	public Integer getYearBuilt() {
		if (item != null && item.YearBuilt != null) {
			return item.YearBuilt;
		} else {
			return null;
		}
	}

	@Override
	public String getDisclaimerShare() {
		return this.item.DisclaimerShare;
	}

	@Override
	public Date getSoldDate() {
		if (item.getListing() != null) {
			// The sold date is the listing's close date; without a listing it is null.
			return this.item.getListing().CloseDate;
		} else {
			return null;
		}
	}

	@Override
	public Date getContractDate() {
		if (item.getListing() != null) {
			return this.item.getListing().ContractDate;
		} else {
			return null;
		}
	}

	// Methods are for All Homes Heatmap / Filter.
	public HsPropertyAddressItemAttributes getAttributes(){
		return item.Attributes;
	};

	private boolean checkHeatmapOptionMatches(final Set<HeatmapSelectableOption> options, final String heatmapDescription) {
		// A match needs an enabled option whose heatmap option has exactly this description;
		// disabled options never match.
		for (HeatmapSelectableOption item : options) {
			if (item.isEnabled() && item.getHeatmapOption().getDescription().equals(heatmapDescription)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns true if any of the properties in the building passes the search criteria.
	 */
	private boolean heatmapMatchesBuilding(final Heatmap heatmap) {
		// Each unit is tested through its own delegate; unlike filterMatchesBuilding, the
		// building's unit list is left unchanged.
		final List<HsPropertyAddressItem> filteredProperties = new ArrayList<>();
		if (item.Properties != null && !item.Properties.isEmpty()) {
			for (HsPropertyAddressItem property : item.Properties) {
				if (property.delegate().matchesHeatmap(heatmap)) {
					filteredProperties.add(property);
				}
			}
		}
		return !filteredProperties.isEmpty();
	}

	public boolean matchesHeatmap(Heatmap heatmap) {
		// No attributes means the item is a building, so the answer comes from its units instead.
		if (item.Attributes == null) {
			return heatmapMatchesBuilding(heatmap);
		}

		final HsExploreSearchOffMarketHeatmapEnum type = heatmap.getType();
		final Set<HeatmapSelectableOption> options = heatmap.getOptions();

		if (type == HsExploreSearchOffMarketHeatmapEnum.LikelihoodToList) {
			return checkHeatmapOptionMatches(options, item.Attributes.getLikelihoodToList().getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.MLSStatus) {
			HsPropertyAddressItemMLSStatusEnum status = item.Attributes.getMlsStatus();
			// support for current listing option selected.
			if (options.contains(new HeatmapSelectableOption(HsExploreSearchMLSStatusHeatmapEnum.CurrentListings, true))) {
				if (status == HsPropertyAddressItemMLSStatusEnum.ComingSoon || status == HsPropertyAddressItemMLSStatusEnum.Active || status == HsPropertyAddressItemMLSStatusEnum.Contract) {
					return true;
				}
			}
			// default when not met.
			return checkHeatmapOptionMatches(options, status == null ? HsPropertyAddressItemMLSStatusEnum.OffMarket.getDescription() : status.getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.Distressed) {
			// A missing distress value is treated as None, so a None option picks up items with no
			// data.
			DistressKindEnum distressEnum = item.Attributes.getDistressed() != null ? item.Attributes.getDistressed() : DistressKindEnum.None;
			return checkHeatmapOptionMatches(options, distressEnum.getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.LastListDate) {
			return checkHeatmapOptionMatches(options, item.Attributes.getLastListDateEnum().getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.OwnershipTime) {
			return checkHeatmapOptionMatches(options, item.Attributes.getOwnershipTimeEnum().getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.OwnershipType) {
			OwnershipTypeEnum otEnum = item.Attributes.getOwnershipType();
			// A missing ownership type compares with an empty description.
			return checkHeatmapOptionMatches(options, otEnum == null ? "" : otEnum.getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.HomeEquity) {
			return checkHeatmapOptionMatches(options, item.Attributes.getHomeEquityEnum().getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.CashBuyers) {
			return checkHeatmapOptionMatches(options, item.Attributes.getCashBuyersEnum().getDescription());
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.LoanType) {
			HsPropertyMortgageLoanTypeEnum loanTypeEnum = item.Attributes.getLoan() != null ? item.Attributes.getLoan().getKind() : null;
			// A missing loan or loan kind never matches any option.
			if (loanTypeEnum == null) {
				return false;
			} else {
				return checkHeatmapOptionMatches(options, loanTypeEnum.getDescription());
			}
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.LoanBalance) {
			LoanBalanceEnum loanBalExpl = item.Attributes.getLoan() != null ? item.Attributes.getLoan().getLoadBalanceEnum() : null;
			if (loanBalExpl == null) {
				return false;
			} else {
				return checkHeatmapOptionMatches(options, loanBalExpl.getDescription());
			}
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.LoanAge) {
			HsExploreSearchLoanAgeHeatmapEnum loanAgEnum = null;
			// An explicit no-mortgage flag takes precedence over any loan age data.
			if (item.Attributes.getHasNoMortgage() != null && item.Attributes.getHasNoMortgage()) {
				loanAgEnum = HsExploreSearchLoanAgeHeatmapEnum.NoMortgage;
			} else {
				loanAgEnum = item.Attributes.getLoan() != null ? item.Attributes.getLoan().getMortgageAgeEnum() : null;
			}

			if (loanAgEnum == null) {
				return false;
			} else {
				return checkHeatmapOptionMatches(options, loanAgEnum.getDescription());
			}
		} else if (type == HsExploreSearchOffMarketHeatmapEnum.LoanRate) {
			MortgageRateEnum mreEnum = item.Attributes.getLoan() != null ? item.Attributes.getLoan().getMortgageRateEnum() : null;
			if (mreEnum == null) {
				return false;
			}
			return checkHeatmapOptionMatches(options, mreEnum.getDescription());
		}
		// Heatmap types not handled above never match.
		return false;
	}

	/**
	 * Returns true if any of the properties in the building matches the criteria.
	 */
	private boolean filterMatchesBuilding(final AllHomesFilter allHomesFilter) {
		// List of the properties that pass the filtering in the building.
		final List<HsPropertyAddressItem> filteredProperties = new ArrayList<>();
		// Each unit is tested with its own delegate, and the building's unit list is then replaced
		// by the passing units, so the filter changes the item and later calls see only those
		// units.
		if (item.Properties != null && !item.Properties.isEmpty()) {
			for (HsPropertyAddressItem property : item.Properties) {
				if (property.delegate().matchesAllHomesFilter(allHomesFilter)) {
					filteredProperties.add(property);
				}
			}
			item.Properties = filteredProperties;
		}
		return !(item.Properties == null || item.Properties.isEmpty());
	}

	public boolean matchesAllHomesFilter(AllHomesFilter allHomesFilter) {
		// A filter with nothing set lets every item through without reading attributes.
		if (allHomesFilter.getFilterNumber() == 0) {
			return true;
		}

		HsPropertyAddressItemAttributes propertyAttributes = item.Attributes;
		// Buildings have no attributes of their own and pass when at least one unit passes.
		if (propertyAttributes == null) {
			return filterMatchesBuilding(allHomesFilter);
		}

		// Each criterion below is tested only if the user changed it from its default; the first
		// failing one ends the check with false.
		if (!allHomesFilter.isDefaultLikelihoodToList()){
			LikelihoodToList likelihood = propertyAttributes.getLikelihoodToList();
			if (!allHomesFilter.getLikelihoodToList().contains(likelihood)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultMLSStatus()){
			HsPropertyAddressItemMLSStatusEnum mlsStatus = propertyAttributes.getMlsStatus();
			if (!allHomesFilter.getMlsStatus().contains(mlsStatus)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultDistresses()){
			DistressKindEnum distressEnum = propertyAttributes.getDistressed();
			if (!allHomesFilter.getDistressed().contains(distressEnum)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultLastListDate()){
			// No last-listed date fails this criterion.
			if (propertyAttributes.getLastListedOn() == null || !ExtensionsKt.isInRange(propertyAttributes.getLastListedOn(), allHomesFilter.getLastListDate())){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultOwnershipTime()){
			// A missing ownership time becomes -1, which a normal range would not contain, so such
			// items fail.
			int ownershipTime = propertyAttributes.getOwnershipTime() == null ? -1 : propertyAttributes.getOwnershipTimeInYears();
			if (!allHomesFilter.getOwnershipTime().contains(ownershipTime)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultOwnershipType()){
			if (propertyAttributes.getOwnershipType() == null || !allHomesFilter.getOwnershipType().contains(propertyAttributes.getOwnershipType())){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultHomeEquity()){
			// A fresh equity filter is built from the chosen range and the underwater equity
			// setting, then tested against the item's equity.
			HomeEquityFilter homeEquityFilter = new HomeEquityFilter(allHomesFilter.getHomeEquity().getMinimum(), allHomesFilter.getHomeEquity().getMaximum(), allHomesFilter.getUnderwaterEquity());
			if (!homeEquityFilter.contains(propertyAttributes.getEquity())){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultCashBuyers()){
			// Properties without cash only data don't match.
			if (propertyAttributes.getCashOnly() == null || propertyAttributes.getCashOnly() != allHomesFilter.getCashBuyers()){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultLoanBalance()){
			// A missing loan balance becomes -1; a present one is rounded through float, so
			// 150000.4 becomes 150000.
			double loanBalance = -1;
			if (propertyAttributes.getLoan() != null && propertyAttributes.getLoan().getBalance() != null){
				loanBalance = propertyAttributes.getLoan().getBalance();
			}
			if (!allHomesFilter.getLoanBalance().contains((Math.round((float)loanBalance)))){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultMortgageRate()){
			// The mortgage rate criterion reads the loan rate, -1 when missing.
			float mortgageAge = -1;
			if (propertyAttributes.getLoan() != null && propertyAttributes.getLoan().getRate() != null){
				mortgageAge = propertyAttributes.getLoan().getRate().floatValue();
			}
			if (!allHomesFilter.getMortgageRate().contains(mortgageAge)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultMortgageAge()){
			// With no-mortgage chosen, only items explicitly marked as having no mortgage pass; a
			// missing flag counts as false.
			if (allHomesFilter.getHasNoMortgage()){
				boolean hasNoMortgage = propertyAttributes.getHasNoMortgage() != null ? propertyAttributes.getHasNoMortgage() : false;
				if (hasNoMortgage == false){
					return false;
				}
			} else {
				// Otherwise the loan age is tested against the chosen month range, using -1 when
				// it is missing.
				int loanAge = -1;
				if (propertyAttributes.getLoan() != null && propertyAttributes.getLoan().getAge() != null){
					loanAge = propertyAttributes.getLoan().getAge();
				}
				if (!allHomesFilter.getMortgageAgeMonth().contains(loanAge)){
					return false;
				}
			}

		}

		if (!allHomesFilter.isDefaultPrice()){
			// Price, beds, full baths, square feet, lot size and year built below all use -1 for a
			// missing value before the range check.
			int price = item.Price == null ? -1 : item.Price;
			if (!allHomesFilter.getPrice().contains(price)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultBeds()){
			int beds = item.Beds == null ? -1 : item.Beds;
			if (!allHomesFilter.getBeds().contains(beds)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultBaths()){
			// Only full baths are compared; half baths are not counted here.
			int baths = item.BathsFull == null ? -1 : item.BathsFull;
			if (!allHomesFilter.getBaths().contains(baths)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultSquareFeet()){
			int squareFeet = item.SqFt == null ? -1 : item.SqFt;
			if (!allHomesFilter.getSquareFeet().contains(squareFeet)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultLotSize()){
			double lotSize = item.LotSize == null ? -1 : item.LotSize;
			if (!allHomesFilter.getLotSize().contains((float) lotSize)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultYearBuilt()){
			final int yearBuilt = item.YearBuilt != null ? item.YearBuilt : -1;
			if (!allHomesFilter.getYearBuilt().contains(yearBuilt)){
				return false;
			}
		}

		if (!allHomesFilter.isDefaultPropertyType()){
			Set<SPropertyType2> types = SPropertyType2.getSetFromInteger(item.SPropertyType2);
			// Passes when the item's types and the chosen types have at least one type in common.
			boolean shouldShow = !Collections.disjoint(types,allHomesFilter.getPropertyType());
			if (!shouldShow){
				return false;
			}
		}

		return true;
	}

	public Double getLotSize(){
		// A null item gives 0.0, while a missing lot size on a present item gives null.
		if (item == null)
			return 0.0;

		return item.LotSize;
	}

	@Override
	public HsPropertyAddressSkyViewItem getSkyView(){
		if (item == null) {
			return null;
		}
		return item.SkyView;
	}


	public int getMlsId(){
		if (item == null || item.Listing == null){
			return 0;
		}
		// Without a listing the MLS ID is 0.
		return item.Listing.MLSID;
	}

	@Override
	public HsCheckInDetails getHsCheckInDetails() {
		return null;
	}

	public String getImageUuid() {
		return null;
	}

	@Override
	public HsLeadGen getLeadGen() {
		return null;
	}

	@Override
	public List<HsConversationItem> getConversations() {
		return null;
	}

	@Override
	public HsListingDetail getListingDetail() {
		return null;
	}

	@Override
	public PropertyAddressItemDelegate getPropertyAddressItemDelegate() {
		return this;
	}

	@Override
	public String getStatusAgeString() {
		return null;
	}

	@Override
	public HsListingFees getFees() {
		if (item == null) {
			return null;
		} else {
			return item.Fees;
		}
	}

	@Override
	public int getMonthlyPropertyTax() {
		if (item == null) {
			return 0;
		} else {
			// Reads the tax straight from the item, with 0 only when the item is null.
			return item.MonthlyPropertyTax;
		}
	}

	@Override
	public boolean canCreateStory() {
		return false;
	}

	/**
	 * Promo fields kept on the delegate rather than the item; setPromoParams writes all six
	 * together and getPromoParams reads them.
	 */
	private String promoCampaign,promoSource,promoMedium,promoTerm,promoContent,promoDate;
}
