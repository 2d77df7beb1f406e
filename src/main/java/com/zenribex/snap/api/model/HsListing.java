/*
 * Summarizes a listing: its ID, status codes, special features, picture IDs, an open house and an
 * age string. hashCode and equals use the same six fields and leave out Ago, so two listings that
 * differ only in Ago are equal and hash alike.
 */
package com.zenribex.snap.api.model;

import com.zenribex.snap.model.HsOpenHouseItem;

import java.io.Serializable;
import java.util.List;

/**
 * A view model for the HsListing type
 */
public class HsListing implements Serializable {
	public static final Integer STATS_BIT_HAS_IMAGE = 1;
	protected Long ID;
	protected Integer SListingStatus;
	protected Integer SpecialFeatures;
	protected Integer Status;
	protected List<Long> Pictures;
	protected HsOpenHouseItem OpenHouse;
	protected String Ago;
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Each null field adds 0, and the running total is multiplied by 31 before each field is
		// added, so where a value sits in the sequence affects the result.
		result = prime * result + ((ID == null) ? 0 : ID.hashCode());
		result = prime * result + ((SListingStatus == null) ? 0 : SListingStatus.hashCode());
		result = prime * result + ((SpecialFeatures == null) ? 0 : SpecialFeatures.hashCode());
		result = prime * result + ((Status == null) ? 0 : Status.hashCode());
		result = prime * result + ((OpenHouse == null) ? 0 : OpenHouse.hashCode());
		result = prime * result + ((Pictures == null) ? 0 : Pictures.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (!(obj instanceof HsListing))
			return false;
		// Any field added to this comparison must also be added to hashCode, or equal listings
		// could hash differently.
		HsListing other = (HsListing) obj;
		if (ID == null) {
			if (other.ID != null)
				return false;
		} else if (!ID.equals(other.ID))
			return false;
		if (SListingStatus == null) {
			if (other.SListingStatus != null)
				return false;
		} else if (!SListingStatus.equals(other.SListingStatus))
			return false;
		if (SpecialFeatures == null) {
			if (other.SpecialFeatures != null)
				return false;
		} else if (!SpecialFeatures.equals(other.SpecialFeatures))
			return false;
		if (Status == null) {
			if (other.Status != null)
				return false;
		} else if (!Status.equals(other.Status))
			return false;
		// Pictures are compared with List.equals, element by element in order, so the same IDs in
		// a different order are unequal.
		if (Pictures == null) {
			if (other.Pictures != null)
				return false;
		} else if (!Pictures.equals(other.Pictures))
			return false;
		if (OpenHouse == null) {
			if (other.OpenHouse != null)
				return false;
		} else if (!OpenHouse.equals(other.OpenHouse))
			return false;
		return true;
	}	
}
