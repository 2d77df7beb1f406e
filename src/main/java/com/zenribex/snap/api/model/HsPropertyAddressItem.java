/*
 * Holds one property address as received from the server, with its optional snap, listing, price,
 * size and fee details, and serves as the data source for a lazily created header delegate. Most
 * fields are plain values read through getters; a few getters return 0 when a nested object is
 * absent. Equality and hashing use the same fifteen address, location, listing, price, snap and
 * status values, so the two methods must change together. An item can also be built from listing
 * details and a history group, which fills only identity, listing, price, transaction type,
 * address and coordinates.
 */
package com.zenribex.snap.api.model;

import com.zenribex.core.adapter.HasListingHeaderInfoDelegate;
import com.zenribex.snap.model.HasId;
import com.zenribex.snap.model.HasLatLng;

import java.io.Serializable;
import java.util.List;

/**
 * A property address.
 */
@SuppressWarnings("unused")
public class HsPropertyAddressItem implements HasId, HasLatLng, Serializable, HasListingHeaderInfoDelegate {

	/** Internal ID **/
	protected Long ID;
	/** The property id. */
	protected Long PropertyID;

	protected String FullStreetAddress;
	protected String City;
	protected String State;
	protected String Zip;

	protected Double Latitude;

	protected Double Longitude;
	protected HsSnap Snap;

	/**
	 * The type of property.
	 */
	protected Integer SPropertyType;
	protected Integer SPropertyType2;

	/**
	 * Returns 0 when there is no snap or the snap has no ID; otherwise returns the ID's int value
	 * widened to long.
	 */
	public Long getSnapId() {
		return Snap == null || Snap.ID == null ? 0l : (long) Snap.ID.intValue();
	}

	/**
	 * Returns 0 when the snap, its instance or the instance ID is missing.
	 */
	public Integer getSnapInstanceId() {
		return Snap == null || Snap.Instance == null || Snap.Instance.ID == null ? 0 : Snap.Instance.ID;
	}

	public Long getPropertyId() { return PropertyID; }

	public String getDetails() { return Details;}

	/**
	 * The label used instead of the address.
	 */
	protected String Label;
	protected HsPropertyAddressListingItem Listing;

	public HsPropertyAddressListingItem getListing() { return Listing; }

	protected Integer Status;
	/**
	 * Transient, so it is not serialized; after deserialization it is null and delegate() rebuilds
	 * it on the first call.
	 */
	private transient PropertyAddressItemDelegate mDelegate;

	@Override
	public PropertyAddressItemDelegate delegate() {
		// Created on first use and reused by later calls on this same object.
		if (mDelegate == null) mDelegate = PropertyAddressItemDelegate.newInstance(this);
		return mDelegate;
	}

	protected Integer Price;
	protected String DisclaimerShare;
	protected String Details;

	/**
	 * A missing listing yields 0, so this returns null only when a listing exists with a null ID.
	 */
	public Long getListingID() { return Listing == null ? (Long) 0l : Listing.ID; }

	/** Number of Beds. */
	protected Integer Beds;

	/** Number of Full Baths. */
	protected Integer BathsFull;

	/** Number of Half Baths. */
	protected Integer BathsHalf;

	/** SqFt. */
	protected Integer SqFt;

	/** Lot Size **/
	protected Double LotSize;
	protected Integer UnitCount;
	/** The year built. */
	protected Integer YearBuilt;
	protected String UnitNumber;

	protected byte TransactionType; //TODO: needs an enum
	protected int MonthlyPropertyTax;
	protected String FullUrl;
	protected Integer PropertyCount;

	public Integer getUnitCount() {
		return UnitCount;
	}

	public Double getLotSize() {
		return LotSize;
	}

	public Integer getSqFt() {
		return SqFt;
	}

	public Integer getBathsHalf() {
		return BathsHalf;
	}

	public Integer getBathsFull() {
		return BathsFull;
	}

	public Integer getBeds() {
		return Beds;
	}

	public String getFullUrl() {
		return FullUrl;
	}

	public Integer getPropertyCount() {
		return PropertyCount;
	}

	protected List<HsPropertyAddressItem> Properties;

	protected HsPropertyAddressItemAttributes Attributes;

	protected HsPropertyAddressSkyViewItem SkyView;


	protected String Url;
	protected String Polygon;

	protected HsListingFees Fees;
	protected HsPropertyAddressBuildingSummary Building;

	public HsPropertyAddressBuildingSummary getBuilding() {
		return Building;
	}

	public byte getTransactionType() { return TransactionType; }

	@Override
	public Long getId() {
		return ID != null ? ID : null;
	}

	public Integer getPrice() {
		return Price;
	}
	public String getUnitNumber() { return UnitNumber; }
	public String toString() {
		return FullStreetAddress;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Uses the same fields as equals, so equal items hash alike; a null field contributes 0.
		result = prime * result + ((City == null) ? 0 : City.hashCode());
		result = prime * result + ((Details == null) ? 0 : Details.hashCode());
		result = prime * result + ((FullStreetAddress == null) ? 0 : FullStreetAddress.hashCode());
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime * result + ((Label == null) ? 0 : Label.hashCode());
		result = prime * result + ((Latitude == null) ? 0 : Latitude.hashCode());
		result = prime * result + ((Listing == null) ? 0 : Listing.hashCode());
		// Hashes the listing ID on top of the whole Listing; a missing listing counts as 0 here.
		result = prime * result + ((getListingID() == null) ? 0 : getListingID().hashCode());
		result = prime * result + ((Longitude == null) ? 0 : Longitude.hashCode());
		result = prime * result + ((Price == null) ? 0 : Price.hashCode());
		result = prime * result + ((PropertyID == null) ? 0 : PropertyID.hashCode());
		result = prime * result + ((Snap == null) ? 0 : Snap.hashCode());
		result = prime * result + ((State == null) ? 0 : State.hashCode());
		result = prime * result + ((Status == null) ? 0 : Status.hashCode());
		result = prime * result + ((Zip == null) ? 0 : Zip.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// instanceof admits subclasses, so a detail-base instance can equal a plain item that has
		// the same field values.
		if (!(obj instanceof HsPropertyAddressItem))
			return false;
		HsPropertyAddressItem other = (HsPropertyAddressItem) obj;
		if (City == null) {
			if (other.City != null)
				return false;
		} else if (!City.equals(other.City))
			return false;
		if (Details == null) {
			if (other.Details != null)
				return false;
		} else if (!Details.equals(other.Details))
			return false;
		if (FullStreetAddress == null) {
			if (other.FullStreetAddress != null)
				return false;
		} else if (!FullStreetAddress.equals(other.FullStreetAddress))
			return false;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (Label == null) {
			if (other.Label != null)
				return false;
		} else if (!Label.equals(other.Label))
			return false;
		if (Latitude == null) {
			if (other.Latitude != null)
				return false;
		} else if (!Latitude.equals(other.Latitude))
			return false;
		if (Listing == null) {
			if (other.Listing != null)
				return false;
		} else if (!Listing.equals(other.Listing))
			return false;
		// Compares through the getter, so two items without a listing both see 0 and pass this
		// check.
		if (getListingID() == null) {
			if (other.getListingID() != null)
				return false;
		} else if (!getListingID().equals(other.getListingID()))
			return false;
		if (Longitude == null) {
			if (other.Longitude != null)
				return false;
		} else if (!Longitude.equals(other.Longitude))
			return false;
		if (Price == null) {
			if (other.Price != null)
				return false;
		} else if (!Price.equals(other.Price))
			return false;
		if (PropertyID == null) {
			if (other.PropertyID != null)
				return false;
		} else if (!PropertyID.equals(other.PropertyID))
			return false;
		if (Snap == null) {
			if (other.Snap != null)
				return false;
		} else if (!Snap.equals(other.Snap))
			return false;
		if (State == null) {
			if (other.State != null)
				return false;
		} else if (!State.equals(other.State))
			return false;
		if (Status == null) {
			if (other.Status != null)
				return false;
		} else if (!Status.equals(other.Status))
			return false;
		if (Zip == null) {
			if (other.Zip != null)
				return false;
		} else if (!Zip.equals(other.Zip))
			return false;
		return true;
	}

	// Builds an item from listing details and an optional history group
	public HsPropertyAddressItem(ListingDetailDelegate delegate, HsPropertyHistoryGroup listingItem) {
		// A null delegate leaves every field at its default, null for objects and 0 for
		// primitives, giving an empty item.
		if(delegate == null)
			return;

		PropertyID = delegate.getPropertyId();
		ID = delegate.getPropertyAddressId();

		// A listing object is always attached. With a history group it takes that group's listing
		// ID and status 1; without one it gets ID 0 and status 0.
		HsPropertyAddressListingItem listing = new HsPropertyAddressListingItem();
		if(listingItem != null) {
			listing.ID = listingItem.getListingID().longValue();
			listing.Status = 1;

			// Price and transaction type are set only when a history group is given; otherwise
			// price is 0 and TransactionType keeps its default 0.
			Price = delegate.getPriceInt();
			TransactionType = listingItem.getTransactionType();
		}
		else {
			listing.ID = 0l;
			Price = 0;
			listing.Status = 0;
		}
		Listing = listing;

		FullStreetAddress = delegate.getFullStreetAddress();
		City = delegate.getCity();
		State = delegate.getState();
		Zip = delegate.getZip();

		Latitude = delegate.getLatitude();
		Longitude = delegate.getLongitude();
	}

	public HsListingFees getFees() {
		return Fees;
	}

	public double getLatitude() {
		return Latitude;
	}

	public double getLongitude() {
		return Longitude;
	}

}
