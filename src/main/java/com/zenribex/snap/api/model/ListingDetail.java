/*
 * Carries the full detail of one listing: prices, dates, physical features, location, agents,
 * schools, open houses, history, picture ids, check-in, lead-gen and partner-agent data. It
 * implements HasId by returning the listing ID, so code written against HasId can key listings by
 * it. Only the ID and lead-gen data have getters here; the other fields are protected, so they are
 * reachable only from subclasses and from classes in the same package.
 */
package com.zenribex.snap.api.model;

import com.zenribex.agent.api.model.HsTeaserBase;
import com.zenribex.messaging.model.HsConversationItem;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HsOpenHouseItem;
import com.zenribex.user.api.model.HsBrand;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ListingDetail implements HasId, Serializable {
	protected Long ListingID;
	protected String Url;
	protected Date ModificationTimestamp;
	/**
	 * A primitive byte holds -128 to 127 and reads as 0 when never set, unlike the nullable
	 * Integer fields.
	 */
	protected byte TransactionType;
	protected Integer SListingStatus;
	protected Integer Status;
	protected Date ListDate;
	protected Date ContractDate;
	protected Date CloseDate;
	protected Integer SPropertyType;
	protected Long PropertyID;
	protected String PropertyType;
	protected String PropertyStyle;
	protected Boolean NoImage;
	protected String TownhouseType;
	protected String Model;
	protected Integer YearBuilt;
	protected Integer YearRenovated;
	protected HsTeaserBase Teaser;
	protected HsBrand Brand;
	protected String Remarks;
	protected Integer Rent;
	protected Integer SpecialFeatures;
	protected String Zip;
	protected Double Longitude;
	protected Integer PropertyAddressID;
	/**
	 * History holds single PropertyHistoryItem entries, while History2 holds grouped
	 * HsPropertyHistoryGroup entries; the two are kept side by side.
	 */
	protected List<PropertyHistoryItem> History;
	protected List<HsConversationItem> Conversations;
	protected Integer MLSID;
	protected String FullStreetAddress;
	protected String City;
	protected String State;
	protected String Subdivision;
	protected Integer CurrentPrice;
	protected Integer OriginalPrice;
	protected Integer Beds;
	protected Integer BathsFull;
	protected Integer BathsHalf;
	protected Integer SqFt;
	protected Double LotSize;
	protected String Ownership;
	protected String ListingAgentFullName;
	protected String ListingBrokerName;
	protected String SellingBrokerName;
	protected List<ListingFieldGroup> Details;
	protected List<HsListingRelatedAgent> Agents;
	protected Integer Days;
	protected Double Latitude;
	protected List<HsOpenHouseItem> OpenHouses;
	protected List<HsSchoolItem> Schools;
	protected List<Long> Pictures2;
	protected Integer DefaultParentAreaID;
	protected Integer TopLevelAreaID;
	protected Integer Stories;
	protected String StoriesText;
	protected Integer Taxes;
	protected String TaxesText;
	protected Integer TaxYear;
	protected String SourceNumber;
	protected Integer PixelX;
	protected Integer PixelY;
	/**
	 * A primitive short, so it reads as 0 when no score was set.
	 */
	protected short WalkScore;
	protected String WalkScoreDescription;
	protected List<HsPropertyHistoryGroup>  History2;
	protected Integer SPhotoCount;
	protected HsCheckInDetails CheckIn;
	protected HsLeadGen LeadGen;
	protected AgentOnly AgentOnly;
	protected PartnerAgent PartnerAgent;

	/**
	 * Returns the boxed ListingID, which is null when no ID was set.
	 */
	@Override
	public Long getId() {
		return ListingID;
	}

	public HsLeadGen getLeadGen() {
		return LeadGen;
	}
}
