/*
 * Names the bits of a property address status bitmask and decodes an integer mask into the set of
 * flags it contains.
 */
package com.zenribex.snap.api.model;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

public enum HsPropertyAddressItemStatus {

	NONE(0),
	IS_FAVORITED(1),
	IS_FOLLOWED(2),
	HAS_MLS_COVERAGE(4),
	CAN_CHECK_IN(8),
	CAN_GENERATE_RAPID_CMA(16),
	CAN_GET_SIMILAR_LISTINGS(32),
	BELONG_TO_MULTI_UNIT_ADDRESS(64),
	SUPPRESS_GOOGLE_STREET_VIEW(128),
	PREFER_LAT_LAT_FOR_STREET_VIEW(256),
	HAS_BUILDING_IMAGE(512);

	private int mFlagBit;

	HsPropertyAddressItemStatus(int flagBit) {
		this.mFlagBit = flagBit;
	}

	public static Set<HsPropertyAddressItemStatus> getPermissionsFromFlagBit(@Nullable Integer flagBit) {
		flagBit = flagBit == null ? 0 : flagBit;
		HsPropertyAddressItemStatus[] statuses = HsPropertyAddressItemStatus.values();
		Set<HsPropertyAddressItemStatus> permissions = new HashSet<>();
		for (HsPropertyAddressItemStatus status : statuses) {
			// A status is included when its bit is set. NONE has no bit, so it is never returned.
			// Example: 5 gives IS_FAVORITED and HAS_MLS_COVERAGE, while null or 0 gives an empty
			// set.
			if ((flagBit & status.mFlagBit) != 0) {
				permissions.add(status);
			}
		}
		return permissions;
	}

}
