/*
 * Bit flags for a listing's status, with each constant holding one bit. getPermissionsFromFlagBit
 * expands an integer mask into the set of constants whose bits are set.
 */
package com.zenribex.snap.api.model;

import java.util.HashSet;
import java.util.Set;

public enum HsListingDetailStatus {
	NONE (0),
	IS_FAVORITED (1 << 0),
	IS_FOLLOWED (1 << 1),
	HAS_MLS_COVERAGE (1 << 2),
	IS_PRIMARY_INSTANCE (1 << 3),
	IS_PRIMARY_LISTING (1 << 4),
	CAN_GENERATE_RAPID_CMA (1 << 6),
	SHOW_DAYS_ON_ZENRIBEX (1 << 7),
	CAN_GET_SIMILAR_LISTINGS (1 << 8),
	OBFUSCATE_DAYS_ON_MARKET (1 << 9),
	BELONGS_TO_MULTI_UNIT_ADDRESS (1 << 10),
	SUPPRESS_GOOGLE_STREET_VIEW (1 << 11),
	CAN_UPDATE (1 << 12),
	SUPPRESS_DAYS_ON_MARKET  (1 << 13),
	CAN_CREATE_STORY (1 << 14),
	PREFER_LAT_LNG_FOR_STREET_VIEW (1 << 16),
	HAS_BUILDING_IMAGE (1 << 17),
	;

	private int mFlagBit;

	private HsListingDetailStatus(int flagBit) {
		mFlagBit = flagBit;
	}
	
	public static Set<HsListingDetailStatus> getPermissionsFromFlagBit(int flagBit) {
		HsListingDetailStatus[] listingStatuses = values();
		HashSet<HsListingDetailStatus> set = new HashSet<HsListingDetailStatus>();
		for (HsListingDetailStatus listingStatus : listingStatuses) {
			// NONE has no bits, so it is never added. For mask 5, bits 0 and 2 give IS_FAVORITED
			// and HAS_MLS_COVERAGE. Bits with no matching constant are ignored, and a mask of 0
			// gives an empty set.
			if ((listingStatus.mFlagBit & flagBit) != 0) {
				set.add(listingStatus);
			}
		}
		return set;
	}
}
