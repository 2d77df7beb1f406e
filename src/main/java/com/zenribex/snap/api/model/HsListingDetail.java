package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.core.api.model.HsKeyValueEnhanced;
import com.zenribex.explore.api.HSAreaItem;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.user.api.model.HsBrand;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

/**
 * A view model for the HsListingDetail type
 */
public class HsListingDetail implements HasId, Serializable {
	protected Long ListingID;
	protected Integer Beds;
	protected Integer BathsFull;
	protected Integer BathsHalf;
	protected Integer SqFt;
	protected Integer Rent;
	protected Integer Taxes;
	protected String TaxesText;
	protected Integer Days;
	protected Integer OriginalPrice;
	protected Integer CurrentPrice;
	protected String FullStreetAddress;
	protected Integer MLSID;
	protected String State;
	protected String YearBuiltText;
	protected String StoriesText;
	protected Integer YearBuilt;
	protected Integer PermissionLevel;
	protected Integer PixelX;
	protected Integer PixelY;
	protected String City;
	protected String Url;
	protected String Zip;
	protected Integer SListingStatus;
	protected String PropertyType;
	protected String PropertyStyle;
	protected Integer SPropertyType;
	protected Integer SPropertyType2;
	protected HsBrand Brand;
	protected Integer PropertyAddressID;
	protected Long PropertyID;
	protected Integer Status;
	protected HsLeadGen LeadGen;
	protected String ListingBrokerName;
	protected String ListingAgentFullName;
	protected String SellingBrokerName;
	protected List<PropertyHistoryItem> History;
	protected List<HsConversationItem> Conversations;
	protected List<HsSchoolItem> Schools;
	protected List<HsOpenHouseItem> OpenHouses;
	protected List<ListingFieldGroup> Details;
	protected List<HsPropertyHistoryGroup> History2;
	protected List<Long> Pictures2;
	protected Integer SpecialFeatures;
	protected Integer SPhotoCount;
	protected String SourceNumber;
	protected AgentOnly AgentOnly;
	protected Double LotSize;
	protected Integer YearRenovated;
	protected Integer Stories;
	protected Double Latitude;
	protected Double Longitude;
	protected byte TransactionType;
	protected Integer TopLevelAreaID;
	protected String Subdivision;
	protected String Remarks;
	protected Integer UnitCount;
	@Nullable
	protected Date ModificationTimestamp;
	protected String TownhouseType;
	protected String Model;
	protected Integer TaxYear;
	protected Date CloseDate;
	protected Date ContractDate;
	protected Date ListDate;
	protected HsTeaserBase Teaser;
	protected String WalkScoreDescription;
	@Nullable
	protected Short WalkScore;
	protected HsCheckInDetails CheckIn;
	protected Boolean NoImage;
	@Nullable
	protected HsListingFees Fees;
	protected PartnerAgent PartnerAgent;
	protected String DisclaimerShare;
	@Nullable
	protected HSAreaItem DefaultParentArea;
	protected String Ownership;
	protected Integer DefaultParentAreaID;
	@Nullable
	protected List<HsMediaItem> FloorPlans; // null if not supplied
	@Nullable
	protected List<HsKeyValueEnhanced> Amenities; // null if not supplied
	@Nullable
	protected List<HsKeyValueEnhanced> BuildingAmenities; // null if not supplied
	@Nullable
	protected HsPropertyAddressBuildingSummary Building;
	@Nullable
	protected List<HsListingField> PropertySummary; // null if not supplied


	/**
	 * Returns the address of the listing.
	 * 
	 * @return A string containing the street address of the listing.
	 */
	public String getFullStreetAddress() {
		return FullStreetAddress;
	}

	/**
	 * Returns details about the entire building to the calling method.
	 *
	 * @return Entire building details.
	 */
	@Nullable
	public HsPropertyAddressBuildingSummary getBuilding() {
		return Building;
	}

	/**
	 * Returns details about the default area to the calling method.
	 *
	 * @return Details about the default area.
	 */
	@Nullable
	public HSAreaItem getDefaultParentArea() {
		return DefaultParentArea;
	}

	/**
	 * Returns the URL that can be used to access this listing to the calling method.
	 * 
	 * @return URL of this listing.
	 */
	public String getUrl() {
		return Url;
	}

	/**
	 * Returns the ID for the default parent area associated with this listing.
	 * 
	 * @return ID for the default parent area.
	 */
	@Nullable
	public Integer getDefaultParentAreaID() {
		return DefaultParentAreaID;
	}

	/**
	 * Sets the URL associated with the listing.
	 * 
	 * @param Url The URL of the listing.
	 */
	public void setUrl(String Url) {
		this.Url = Url;
	}

	@Override
	public Long getId() {
		return ListingID;
	}

	public HsLeadGen getLeadGen() {
		return LeadGen;
	}

	public List<HsConversationItem> getConversations() {
		return Conversations;
	}
	
}
