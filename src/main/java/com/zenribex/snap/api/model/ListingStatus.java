package com.zenribex.snap.api.model;

import java.util.HashSet;
import java.util.Set;

/**
 * Listing status flags. The values (in parenthesis) are bitwise ANDed against the status
 * returned from the API. If the result for one is not 0, then that status is true. This is essentially a bit map.
 */
public enum ListingStatus {
	NONE(0x0),
	IS_FAVORITED(0x1),
	IS_FOLLOWED(0x2),
	HAS_MLS_COVERAGE(0x4),
	IS_PRIMARY_INSTANCE(0x8),
	IS_PRIMARY_LISTING(0x10),
	CAN_GENERATE_RAPID_CMA(0x40),
	SHOW_DAYS_ON_ZENRIBEX(0x80),
	CAN_GET_SIMILAR_LISTINGS(0x100);

	private int mFlagBit;

	ListingStatus(int flagBit) {
		mFlagBit = flagBit;
	}

	/**
	 * Converts a flag bit into the appropriate Set of ListingStatus enums
	 * @param flagBit the status bit map returned from the API
	 * @return the Set of ListingStatus enums
	 */
	public static Set<ListingStatus> getPermissionsFromFlagBit(int flagBit) {
		ListingStatus[] listingStatii = ListingStatus.values();
		Set<ListingStatus> permissions = new HashSet<ListingStatus>();

		for (ListingStatus listingStatus : listingStatii) {
			if ((listingStatus.mFlagBit & flagBit) != 0) {
				permissions.add(listingStatus);
			}
		}

		return permissions;
	}
}
